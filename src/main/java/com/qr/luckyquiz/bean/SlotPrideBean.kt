/*
 * Holds a slot reward response read by Gson, where each SerializedName maps a snake_case JSON key
 * to a camelCase property; since every parameter has a default, keys missing from the JSON stay
 * zero or empty.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class SlotPrideBean(
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("double")
    var double: Int = 0,
    @SerializedName("draw_diamond")
    var drawDiamond: Int = 0,
    @SerializedName("draw_gold")
    var drawGold: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("machine")
    var machine: Machine = Machine()
) {
    /**
     * Nested machine state whose fields and JSON keys match SlotsConfigBean.Machine one for one.
     */
    data class Machine(
        @SerializedName("count_down")
        var countDown: Long = 0,
        @SerializedName("draw_gold")
        var drawGold: Int = 0,
        @SerializedName("machine_num")
        var machineNum: Int = 0,
        @SerializedName("machine_num_max")
        var machineNumMax: Int = 0,
        @SerializedName("same_list")
        var sameList: List<Int> = listOf(),
        @SerializedName("same_num")
        var sameNum: Int = 0
    )
}
