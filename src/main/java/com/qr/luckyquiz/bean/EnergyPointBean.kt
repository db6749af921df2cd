/*
 * Gson maps this status response's top-level counters and one nested Monopoly object from
 * snake_case JSON keys.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, giving a no-arg constructor, so a response without a monopoly key
 * still yields a zeroed Monopoly rather than null.
 */
data class EnergyPointBean(
    @SerializedName("count_down")
    var countDown: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("monopoly")
    var monopoly: Monopoly = Monopoly(),
    @SerializedName("monopoly_num")
    var monopolyNum: Int = 0,
    @SerializedName("count_video")
    var countVideo: Int = 0,
    @SerializedName("count_gold")
    var countGold: Int = 0,
    @SerializedName("energy_num")
    var energyNum: Int = 0
) {
    data class Monopoly(
        @SerializedName("double")
        var double: Int = 0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("number")
        var number: Int = 0,
        @SerializedName("type")
        var type: Int = 0
    )
}
