/*
 * Gson maps this answer response from snake_case JSON keys onto camelCase properties, pairing
 * reward counters with an optional nested QuestionBean.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * Only question lacks a default, so code that builds one must pass it explicitly.
 */
data class AnswerBean(
    @SerializedName("bottom_status")
    var bottomStatus: Int=0,
    @SerializedName("bottom_num")
    var bottomNum: Int=0,
    @SerializedName("diamond")
    var diamond: Int =0,
    @SerializedName("draw_diamond")
    var drawDiamond: Int=0,
    @SerializedName("draw_gold")
    var drawGold: Int=0,
    @SerializedName("gold")
    var gold: Int =0,
    @SerializedName("t406")
    var t406: String = "",
    @SerializedName("is_double")
    var isDouble: Int =0,
    @SerializedName("question")
    var question: QuestionBean?,
    @SerializedName("question_right")
    var questionRight: Int =0
)
