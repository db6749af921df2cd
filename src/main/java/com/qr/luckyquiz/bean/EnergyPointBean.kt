package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName as JsonField

/**
 * monopoly is non-null, so reads need no null check.
 */
data class EnergyPointBean(
    @JsonField("count_down")
    var countDown: Int = 0,
    @JsonField("gold")
    var gold: Int = 0,
    @JsonField("monopoly")
    var monopoly: Monopoly = Monopoly(),
    @JsonField("monopoly_num")
    var monopolyNum: Int = 0,
    @JsonField("count_video")
    var countVideo: Int = 0,
    @JsonField("count_gold")
    var countGold: Int = 0,
    @JsonField("energy_num")
    var energyNum: Int = 0
) {
    /**
     * Every field defaults to 0, which forms the outer bean's default monopoly.
     */
    data class Monopoly(
        @JsonField("double")
        var double: Int = 0,
        @JsonField("id")
        var id: Int = 0,
        @JsonField("number")
        var number: Int = 0,
        @JsonField("type")
        var type: Int = 0
    )
}
