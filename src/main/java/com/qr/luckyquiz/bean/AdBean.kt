package com.qr.luckyquiz.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable because UserInfoBean, which LoginSession serializes, holds one.
 */
data class AdBean(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("type")
    var type: Int = 0
) : Serializable
