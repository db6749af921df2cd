/*
 * Holds the login reply; keys absent from the JSON keep the empty token and zero amounts.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token")
    var token: String = "",
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("draw_gold")
    var drawGold: Int = 0
)
