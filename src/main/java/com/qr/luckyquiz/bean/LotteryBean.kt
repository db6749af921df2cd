package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from each SerializedName, not the property names; since every parameter has a default,
 * Kotlin also generates a no-argument constructor.
 */
data class LotteryBean(
    @field:SerializedName("is_sign")
    var isSign: Int = 0,
    @field:SerializedName("is_video")
    var isVideo: Int = 0,
    @field:SerializedName("item")
    var item: List<Item> = emptyList(),
    @field:SerializedName("lottery_num")
    var lotteryNum: Int = 0,
    @field:SerializedName("position")
    var position: Int = 0,
    @field:SerializedName("DrawVideoOrInsert")
    var drawVideoOrInsert: Int = 0,
    @field:SerializedName("count_down")
    var count_down: Long = 0,
    @field:SerializedName("t1002")
    var lotteryRule:String = ""
)
