/*
 * Carries login profile fields read from JSON; each is nullable, so an explicit JSON null replaces
 * the empty-string default.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class GLoginBean(
    @SerializedName("auth_id")
    var authId: String? = "",
    @SerializedName("auth_type")
    var authType: String? = "",
    @SerializedName("avatar")
    var avatar: String? = "",
    @SerializedName("nickname")
    var nickname: String? = "",
    @SerializedName("email")
    var email: String? = ""
)
