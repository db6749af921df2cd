/*
 * Carries invite and friend-reward figures as Gson parses them; @SerializedName ties each property
 * to a JSON key, and the keys mix PascalCase and snake_case.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so absent keys keep it; homeId is a Long while the
 * counters are Int, and share_url keeps its key's spelling.
 */
data class LanneNexBean(
    @SerializedName("FriendDiamondLimit")
    var friendDiamondLimit: Int = 0,
    @SerializedName("FriendsBindGold")
    var friendsBindGold: Int = 0,
    @SerializedName("FriendsVideoDiamond")
    var friendsVideoDiamond: Int = 0,
    @SerializedName("FriendsWithdrawGold")
    var friendsWithdrawGold: Int = 0,
    @SerializedName("home_id")
    var homeId: Long = 0,
    @SerializedName("invite_diamond")
    var inviteDiamond: Int = 0,
    @SerializedName("invite_gold")
    var inviteGold: Int = 0,
    @SerializedName("invite_user")
    var inviteUser: Int = 0,
    @SerializedName("share_url")
    var share_url: String = ""
)
