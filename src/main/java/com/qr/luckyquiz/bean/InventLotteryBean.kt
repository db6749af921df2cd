/*
 * Gson target for the invite lottery's state: the list of turntable entries plus several int
 * counters. Absent keys keep their zero or empty defaults, and a missing list becomes an empty
 * one.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class InventLotteryBean(
    @SerializedName("turntable_list")
    var turntableList: List<Turntable> = emptyList(),
    @SerializedName("t4301")
    var t4301: String = "",
    @SerializedName("count_down")
    var countDown: Int = 0,
    @SerializedName("turntable_btn")
    var turntableBtn: Int = 0,
    @SerializedName("turntable_luck")
    var turntableLuck: Int = 0
) {
    data class Turntable(
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("position")
        var position: Int = 0
    )
}
