package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * Request body of the ad event report; callers build it empty and fill it with apply.
 */
data class AdReportBean(
    @SerializedName("country")
    var country: Int = 0,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("source_id")
    var sourceId: String? = null,
    @SerializedName("error_code")
    var errorCode: String? = null,
    @SerializedName("error_msg")
    var errorMsg: String? = null,
    @SerializedName("cpm")
    var cpmStr: String? = null,
    @SerializedName("ad_country")
    var adCountry: String? = null,
    @SerializedName("ad_type")
    var adType: Int = 0
)
