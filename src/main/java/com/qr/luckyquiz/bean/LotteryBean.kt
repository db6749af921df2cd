package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName as FieldName

/**
 * JSON keys come from each FieldName, not the property names; since every parameter has a default,
 * Kotlin also generates a no-argument constructor.
 */
data class LotteryBean(
    @field:FieldName("is_sign")
    var isSign: Int = 0,
    @field:FieldName("is_video")
    var isVideo: Int = 0,
    @field:FieldName("item")
    var item: List<Item> = emptyList(),
    @field:FieldName("lottery_num")
    var lotteryNum: Int = 0,
    @field:FieldName("position")
    var position: Int = 0,
    @field:FieldName("DrawVideoOrInsert")
    var drawVideoOrInsert: Int = 0,
    @field:FieldName("count_down")
    var count_down: Long = 0,
    @field:FieldName("t1002")
    var lotteryRule:String = ""
)
