package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName as JsonField

/**抽卡片成功后响应内容*/
data class CardPrideBean(
    @JsonField("diamond")
    var diamond: Int = 0,
    @JsonField("draw_diamond")
    var drawDiamond: Int = 0,
    @JsonField("draw_gold")
    var drawGold: Int = 0,
    @JsonField("gold")
    var gold: Int = 0,
    @JsonField("is_double")
    var isDouble: Int = 0
)
