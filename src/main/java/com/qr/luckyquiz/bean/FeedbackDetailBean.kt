/*
 * Carries a feedback message and its reply, with a numeric time for each, mapped from snake_case
 * JSON keys.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class FeedbackDetailBean(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("created_at")
    var createdAt: Int = 0,
    @SerializedName("reply")
    var reply: String = "",
    @SerializedName("reply_at")
    var replyAt: Int = 0
)
