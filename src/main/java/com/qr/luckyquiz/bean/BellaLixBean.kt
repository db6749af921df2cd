package com.qr.luckyquiz.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every count is a non-null Int that defaults to 0.
 */
data class BellaLixBean(
    @b_2("diamond")
    var diamond: Int = 0,
    @b_2("award_diamond")
    var award_diamond: Int = 0,//所得钻石 奖励
    @b_2("award_gold")
    var award_gold: Int = 0,//所得金币 奖励
    @b_2("gold")
    var gold: Int = 0
):Serializable
