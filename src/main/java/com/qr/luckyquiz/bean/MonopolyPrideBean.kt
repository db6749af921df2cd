/*
 * Holds a reply with one nested Monopoly object and several int counters, each filled from its
 * @SerializedName key.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class MonopolyPrideBean(
    @SerializedName("monopoly")
    var monopoly: Monopoly = Monopoly(),
    @SerializedName("monopoly_num")
    var monopolyNum: Int = 0,
    @SerializedName("count_down")
    var countDown: Int = 0,
    @SerializedName("step")
    var step: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("draw_gold")
    var drawGold: Int = 0
) {
    /**
     * If the monopoly key is absent, the outer field keeps this fresh all-zero Monopoly rather
     * than null.
     */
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
