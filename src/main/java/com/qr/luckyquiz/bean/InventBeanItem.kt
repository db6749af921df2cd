package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Fields bind to their annotated JSON keys; absent keys keep empty or zero defaults.
 */
data class InventBeanItem(
    @JsonKey("avatar")
    var avatar: String = "",
    @JsonKey("invite_diamond_parent")
    var inviteDiamondParent: Int = 0,
    @JsonKey("invite_gold_parent")
    var inviteGoldParent: Int = 0,
    @JsonKey("invite_parent_at")
    var inviteParentAt: Int = 0,
    @JsonKey("nickname")
    var nickname: String = ""
)
