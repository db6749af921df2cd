/*
 * Gson target for an IP lookup answer. The JSON keys are camelCase like the property names, and a
 * missing key leaves an empty string.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class IpInfoBean(
    @SerializedName("country")
    var country: String = "",
    @SerializedName("countryCode")
    var countryCode: String = "",
    @SerializedName("region")
    var region: String = "",
    @SerializedName("regionName")
    var regionName: String = "",
    @SerializedName("timezone")
    var timezone: String = "",
    @SerializedName("query")
    var query: String = ""
)
