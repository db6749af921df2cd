package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only question has no default and may be null, so every construction must pass it explicitly.
 */
data class AnswerBean(
    @JsonField("bottom_status")
    var bottomStatus: Int=0,
    @JsonField("bottom_num")
    var bottomNum: Int=0,
    @JsonField("diamond")
    var diamond: Int =0,
    @JsonField("draw_diamond")
    var drawDiamond: Int=0,
    @JsonField("draw_gold")
    var drawGold: Int=0,
    @JsonField("gold")
    var gold: Int =0,
    @JsonField("t406")
    var t406: String = "",
    @JsonField("is_double")
    var isDouble: Int =0,
    @JsonField("question")
    var question: QuestionBean?,
    @JsonField("question_right")
    var questionRight: Int =0
)
