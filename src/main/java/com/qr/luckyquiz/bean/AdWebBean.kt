/*
 * Gson reads the top-level JSON array straight into this list subclass, one Item per task.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * The response is a top-level array of web-ad tasks.
 */
class AdWebBean : ArrayList<AdWebBean.Item>() {
    /**
     * Missing keys keep the defaults, zero or an empty url.
     */
    data class Item(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("url")
        var url: String = "",
        @SerializedName("seconds")
        var seconds: Int = 0,
        @SerializedName("gold")
        var gold: Int = 0,
        @SerializedName("status")
        var status: Int = 0
    )
}
