package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**抽卡片成功后响应内容*/
data class CardPrideBean(
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("draw_diamond")
    var drawDiamond: Int = 0,
    @SerializedName("draw_gold")
    var drawGold: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("is_double")
    var isDouble: Int = 0
)
