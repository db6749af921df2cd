package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * 排行记录bean类
 */
data class RankListBean(
    @b_2("count_down")
    var count_down: Int = 0,//倒计时
    @b_2("btn_status")
    var btn_status: Int = 0,
    @b_2("home")
    var home: Home = Home(),
    @b_2("item")
    var item: List<ItemBean> = listOf()
) {
    /**
     * Holds the same rank, gold, diamond, people_num, avatar and nickname fields as ItemBean but
     * has no hidden flag. The two types are separate and not interchangeable.
     */
    data class Home(
        @b_2("rank")
        var rank: Int = 0,
        @b_2("gold")
        var gold: Int = 0,
        @b_2("diamond")
        var diamond: Int = 0,
        @b_2("people_num")
        var people_num: Int = 0,
        @b_2("avatar")
        var avatar: String = "",//头像
        @b_2("nickname")
        var nickname: String = "",//昵称
    )

    /**
     * Unlike Home, this carries hidden, which is false unless set.
     */
    data class ItemBean(
        @b_2("rank")
        var rank: Int = 0,
        @b_2("gold")
        var gold: Int = 0,
        @b_2("diamond")
        var diamond: Int = 0,
        @b_2("people_num")
        var people_num: Int = 0,
        @b_2("avatar")
        var avatar: String = "",//头像
        @b_2("nickname")
        var nickname: String = "",//昵称
        @b_2("hidden")
        var hidden: Boolean = false,
    )
}
