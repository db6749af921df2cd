/*
 * Carries four integer counts mapped from JSON by Gson: diamond and gold, plus their award
 * amounts, each defaulting to 0.
 */
package com.qr.luckyquiz.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BellaLixBean(
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("award_diamond")
    var award_diamond: Int = 0,//所得钻石 奖励
    @SerializedName("award_gold")
    var award_gold: Int = 0,//所得金币 奖励
    @SerializedName("gold")
    var gold: Int = 0
):Serializable
