package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Annotation keys mix PascalCase and snake_case and must match the payload exactly; missing keys
 * default to zero or empty.
 */
data class LanneNexBean(
    @JsonKey("FriendDiamondLimit")
    var friendDiamondLimit: Int = 0,
    @JsonKey("FriendsBindGold")
    var friendsBindGold: Int = 0,
    @JsonKey("FriendsVideoDiamond")
    var friendsVideoDiamond: Int = 0,
    @JsonKey("FriendsWithdrawGold")
    var friendsWithdrawGold: Int = 0,
    @JsonKey("home_id")
    var homeId: Long = 0,
    @JsonKey("invite_diamond")
    var inviteDiamond: Int = 0,
    @JsonKey("invite_gold")
    var inviteGold: Int = 0,
    @JsonKey("invite_user")
    var inviteUser: Int = 0,
    @JsonKey("share_url")
    var share_url: String = ""
)
