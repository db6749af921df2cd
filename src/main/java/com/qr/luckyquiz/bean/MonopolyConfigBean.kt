/*
 * Holds a Gson-mapped config payload made of top-level counters, a price, one nested Monopoly
 * record and a string read from key t1502. When Gson builds it through the no-argument
 * constructor, missing keys keep their Kotlin defaults, so monopoly falls back to an all-zero
 * Monopoly rather than null.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property keeps the JSON mapping; editing a SerializedName string breaks it.
 */
data class MonopolyConfigBean(
    @field:SerializedName("count_down")
    var countDown: Int = 0,
    @field:SerializedName("monopoly")
    var monopoly: Monopoly = Monopoly(),
    @field:SerializedName("monopoly_num")
    var monopolyNum: Int = 0,
    @field:SerializedName("count_video")
    var countVideo: Int = 0,
    @field:SerializedName("count_gold")
    var countGold: Int = 0,
    @field:SerializedName("MonopolyPrice")
    var monopolyPrice: Int = 0,
    @field:SerializedName("t1502")
    var t1502: String = ""
) {
    /**
     * Mapped from the JSON object under "monopoly". Every field defaults to 0, so a partial object
     * yields zeros for the absent keys instead of failing.
     */
    data class Monopoly(
        @field:SerializedName("double")
        var double: Int = 0,
        @field:SerializedName("id")
        var id: Int = 0,
        @field:SerializedName("number")
        var number: Int = 0,
        @field:SerializedName("type")
        var type: Int = 0
    )
}
