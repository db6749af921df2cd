/*
 * Parses a JSON array of records straight into this ArrayList subclass, one item per element.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

class WithdrawDetailBean : ArrayList<WithdrawDetailBean.WithdrawDetailBeanItem>() {
    /**
     * money arrives as a Double; errorMsg alone is nullable and stays null when its key is absent.
     */
    data class WithdrawDetailBeanItem(
        @SerializedName("created_at")
        var createdAt: Int = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("company")
        var company: String = "",
        @SerializedName("money")
        var money: Double = 0.0,
        @SerializedName("error_msg")
        var errorMsg: String? = null,
        @SerializedName("account")
        var account: String = ""
    )
}
