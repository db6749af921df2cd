/*
 * Holds one invited user's entry as Gson parses it, with each property tied to its snake_case JSON
 * key.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys keep those defaults.
 */
data class InventBeanItem(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("invite_diamond_parent")
    var inviteDiamondParent: Int = 0,
    @SerializedName("invite_gold_parent")
    var inviteGoldParent: Int = 0,
    @SerializedName("invite_parent_at")
    var inviteParentAt: Int = 0,
    @SerializedName("nickname")
    var nickname: String = ""
)
