/*
 * Models a ranking response: a count_down value, a button status integer, a single home entry and
 * a list of ranked item rows, with each field defaulting to 0, empty or false.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * 排行记录bean类
 */
data class RankListBean(
    @SerializedName("count_down")
    var count_down: Int = 0,//倒计时
    @SerializedName("btn_status")
    var btn_status: Int = 0,
    @SerializedName("home")
    var home: Home = Home(),
    @SerializedName("item")
    var item: List<ItemBean> = listOf()
) {
    /**
     * Home has the same fields as ItemBean except hidden, so it describes one ranked entry kept
     * apart from the item list.
     */
    data class Home(
        @SerializedName("rank")
        var rank: Int = 0,
        @SerializedName("gold")
        var gold: Int = 0,
        @SerializedName("diamond")
        var diamond: Int = 0,
        @SerializedName("people_num")
        var people_num: Int = 0,
        @SerializedName("avatar")
        var avatar: String = "",//头像
        @SerializedName("nickname")
        var nickname: String = "",//昵称
    )

    /**
     * One row of the item list; hidden defaults to false and the avatar and nickname strings
     * default to empty.
     */
    data class ItemBean(
        @SerializedName("rank")
        var rank: Int = 0,
        @SerializedName("gold")
        var gold: Int = 0,
        @SerializedName("diamond")
        var diamond: Int = 0,
        @SerializedName("people_num")
        var people_num: Int = 0,
        @SerializedName("avatar")
        var avatar: String = "",//头像
        @SerializedName("nickname")
        var nickname: String = "",//昵称
        @SerializedName("hidden")
        var hidden: Boolean = false,
    )
}
