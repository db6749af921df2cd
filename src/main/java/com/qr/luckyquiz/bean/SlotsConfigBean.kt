/*
 * Holds slot configuration parsed by Gson; when keys are absent, t1102 and t1202 stay empty
 * strings and machine stays a zero-filled Machine.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class SlotsConfigBean(
    @SerializedName("machine")
    var machine: Machine = Machine(),
    @SerializedName("t1102")
    var t1102: String = "",
    @SerializedName("t1202")
    var t1202: String = ""
) {
    /**
     * Duplicates SlotPrideBean.Machine field for field, yet the two are distinct types, so one
     * cannot be passed where the other is expected.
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
