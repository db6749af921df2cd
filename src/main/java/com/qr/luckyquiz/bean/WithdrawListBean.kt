/*
 * Parses a JSON array of amount options into this ArrayList subclass, one item per element.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

class WithdrawListBean : ArrayList<WithdrawListBean.WithdrawListBeanItem>() {
    /**
     * needname, can_withdraw and select are ints, not Booleans; money is a Double, and every
     * absent key keeps 0 or an empty string.
     */
    data class WithdrawListBeanItem(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("needname")
        var needname: Int = 0,
        @SerializedName("can_withdraw")
        var canWithdraw: Int = 0,
        @SerializedName("select")
        var select: Int = 0,
        @SerializedName("gold")
        var gold: Int = 0,
        @SerializedName("diamond")
        var diamond: Int = 0,
        @SerializedName("lucky_num")
        var luckyNum: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("money")
        var money: Double = 0.0,
        @SerializedName("company")
        var company: String = ""
    )
}
