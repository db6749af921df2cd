/*
 * Holds a lottery draw result parsed from JSON: drawn and total amounts, integer flags, a position
 * and a countdown.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class GetLotteryPrizeBean(
    @SerializedName("draw_diamond")
    var drawDiamond: Int = 0,
    @SerializedName("draw_gold")
    var drawGold: Int = 0,
    @SerializedName("is_double")
    var isDouble: Int = 0,
    @SerializedName("is_gift_box")
    var isGiftBox: Int = 0,
    @SerializedName("is_video")
    var isVideo: Int = 0,
    @SerializedName("lottery_num")
    var lotteryNum: Int = 0,
    @SerializedName("position")
    var position: Int = 0,
    @SerializedName("count_down")
    var count_down: Long = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("DrawVideoOrInsert")
    var drawVideoOrInsert: Int = 0
)
