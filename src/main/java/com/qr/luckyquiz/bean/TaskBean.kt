/*
 * Holds a list of task rows under the content key; a missing key leaves an empty list, not null.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class TaskBean(
    @SerializedName("content")
    var content: List<Content> = emptyList()
) {
    /**
     * Content has its own content key, a String, apart from the outer list. drawCash is the only
     * nullable field, so it stays null rather than empty when absent.
     */
    data class Content(
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("draw_gold")
        var drawGold: Int = 0,
        @SerializedName("draw_diamond")
        var drawDiamond: Int = 0,
        @SerializedName("draw_cash")
        var drawCash: String? = null,
        @SerializedName("content")
        var content: String = "",
        @SerializedName("content_num")
        var contentNum: Int = 0,
        @SerializedName("progress_min")
        var progressMin: Int = 0,
        @SerializedName("progress_max")
        var progressMax: Int = 0,
        @SerializedName("view_type")
        var viewType: Int = 0,
        @SerializedName("video_time")
        var videoTime: Int = 0
    )
}
