/*
 * Gson target for one lottery draw's answer: the drawn item with its type and value, plus the luck
 * and button counters after the draw. Absent keys keep the defaults.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class InventLotteryPrideBean(
    @SerializedName("turntable_luck")
    var turntableLuck: Int = 0,
    @SerializedName("turntable_btn")
    var turntableBtn: Int = 0,
    @SerializedName("draw_item")
    var drawItem: DrawItem = DrawItem(),
    @SerializedName("draw_luck")
    var drawLuck: Int = 0
) {
    /**
     * value stays a string, so callers read it according to type.
     */
    data class DrawItem(
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("value")
        var value: String = ""
    )
}
