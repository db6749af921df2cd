/*
 * Models a feed as a list that Gson can fill straight from a top-level JSON array, with each
 * element mapping one JSON object.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

class FeedItemBean : ArrayList<FeedItemBean.FeedItemBeanItem>(){
    data class FeedItemBeanItem(
        @SerializedName("content")
        var content: String = "",
        @SerializedName("created_at")
        var createdAt: Int = 0,
        @SerializedName("id")
        var id: Long = 0L,
        @SerializedName("is_reply")
        var isReply: Int = 0
    )
}
