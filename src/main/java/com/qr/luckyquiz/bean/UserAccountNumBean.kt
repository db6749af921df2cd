/*
 * Holds gold, diamond and abnormal as ints; keys absent from the JSON stay 0.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class UserAccountNumBean(
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("abnormal")
    var abnormal: Int = 0
)
