package com.qr.luckyquiz.bean

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as b_2

/**
 * Extends ArrayList, so an instance is the list of items itself, not a wrapper that holds one.
 */
class RankAwardBean : ArrayList<RankAwardBean.ItemBean>(){
    data class ItemBean(
        @b_2("no")
        var no: Int = 0,
        @b_2("rank")
        var rank: Int = 0,
        @b_2("gold")
        var gold: Int = 0,
        @b_2("diamond")
        var diamond: Int = 0,
        @b_2("people_num")
        var people_num: Int = 0,
        @b_2("status")
        var status: Int = 0,
    )
}
