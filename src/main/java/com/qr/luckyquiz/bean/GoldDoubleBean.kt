/*
 * Carries a gold total and a drawn gold amount parsed from JSON.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class GoldDoubleBean(
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("draw_gold")
    var draw_gold: Int = 0
)
