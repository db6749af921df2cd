/*
 * Holds a sign state with its title, rule and item list. Gson sets the private sign property by
 * reflection, so being private does not stop it being parsed.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * The sign flag is read through isSign(), so the property itself is private and named sign.
 */
data class SignBean(
    @SerializedName("check_in_total_reward")
    var checkInTotalReward: Int = 0,
    @SerializedName("is_sign")
    private var sign: Int = 0,
    @SerializedName("sign_title")
    var signTitle: String = "",
    @SerializedName("sign_rule")
    var signRule: String = "",
    @SerializedName("item")
    var item: List<Item> = emptyList()
) {
    /**
     * Returns the raw int, not a Boolean, so callers compare it with a value themselves.
     */
    fun isSign(): Int = sign
}
