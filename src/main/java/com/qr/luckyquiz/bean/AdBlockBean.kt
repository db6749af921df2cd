/*
 * A single Gson field; an absent key leaves google_block_at at 0.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class AdBlockBean(
    @SerializedName("google_block_at")
    var google_block_at: Long = 0L
)
