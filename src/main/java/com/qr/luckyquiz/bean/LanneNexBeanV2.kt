/*
 * Holds one JSON object parsed by Gson, each @SerializedName key filling the property below it.
 * Because every constructor parameter has a default, Kotlin gives the class a no-argument
 * constructor, so keys missing from the JSON keep 0 or the empty string.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * Keys must match exactly, case included: the four Friend keys are PascalCase while the others are
 * snake_case.
 */
data class LanneNexBeanV2(
    @SerializedName("share_url")
    var shareUrl: String = "",
    @SerializedName("home_id")
    var homeId: Long = 0,
    @SerializedName("invite_large_gold_coins")
    var inviteLargeGoldCoins: Int = 0,
    @SerializedName("invite_to_activate_gold_coins")
    var inviteToActivateGoldCoins: Int = 0,
    @SerializedName("FriendDiamondLimit")
    var friendDiamondLimit: Int = 0,
    @SerializedName("FriendsBindGold")
    var friendsBindGold: Int = 0,
    @SerializedName("FriendsVideoDiamond")
    var friendsVideoDiamond: Int = 0,
    @SerializedName("FriendsWithdrawGold")
    var friendsWithdrawGold: Int = 0,
    @SerializedName("invite_diamond")
    var inviteDiamond: Int = 0,
    @SerializedName("invite_gold")
    var inviteGold: Int = 0,
    @SerializedName("invite_user")
    var inviteUser: Int = 0
)
