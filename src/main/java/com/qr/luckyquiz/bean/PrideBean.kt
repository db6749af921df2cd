/*
 * Holds two reward amounts; a key absent from the JSON leaves its amount at 0.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class PrideBean(
    @SerializedName("award_diamond")
    var awardDiamond: Int = 0,
    @SerializedName("award_gold")
    var awardGold: Int = 0
)
