package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName as JsonField

/**金币明细*/
class CoinDetailBean : ArrayList<CoinDetailBean.CoinDetailBeanItem>(){
    /**
     * One entry. The outer bean is itself an ArrayList of these, with no wrapper field.
     */
    data class CoinDetailBeanItem(
        @JsonField("created_at")
        var createdAt: Int = 0,
        @JsonField("is_double")
        var isDouble: Int = 0,
        @JsonField("num")
        var num: Int = 0,
        @JsonField("type")
        var type: Int = 0,
        @JsonField("title")
        var title: String = ""
    )
}
