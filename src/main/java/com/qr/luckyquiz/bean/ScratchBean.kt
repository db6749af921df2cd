package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * Shared by the card config and the card draw responses.
 */
data class ScratchBean(
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("progress_min")
    var progress_min: Int = 0,
    @SerializedName("progress_max")
    var progress_max: Int = 0,
    @SerializedName("item")
    var item: List<String> = emptyList(),
    @SerializedName("draw1")
    var draw1: Int = 0,
    @SerializedName("draw2")
    var draw2: Int = 0,
    @SerializedName("draw3")
    var draw3: Int = 0,
    @SerializedName("draw4")
    var draw4: Int = 0,
    @SerializedName("draw5")
    var draw5: Int = 0,
    @SerializedName("draw6")
    var draw6: Int = 0,
    @SerializedName("image")
    var image: String = "",
    @SerializedName("draw_gold")
    var drawGold: Int = 0,
    @SerializedName("draw_diamond")
    var drawDiamond: Int = 0,
    @SerializedName("is_double")
    var isDouble: Int = 0,
    @SerializedName("card_num")
    var cardNum: Int = 0
)
