/*
 * Gson reads a top-level JSON array of coin entries straight into this list subclass, one
 * CoinDetailBeanItem per element.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**金币明细*/
class CoinDetailBean : ArrayList<CoinDetailBean.CoinDetailBeanItem>(){
    /**
     * Every field has a default, so an entry missing a key keeps zero or an empty title.
     */
    data class CoinDetailBeanItem(
        @SerializedName("created_at")
        var createdAt: Int = 0,
        @SerializedName("is_double")
        var isDouble: Int = 0,
        @SerializedName("num")
        var num: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("title")
        var title: String = ""
    )
}
