/*
 * Holds a JSON array of reward rows, each with no, rank, gold, diamond, people_num and status
 * integers.
 */
package com.qr.luckyquiz.bean

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets Gson parse a top-level JSON array straight into this type.
 */
class RankAwardBean : ArrayList<RankAwardBean.ItemBean>(){
    data class ItemBean(
        @SerializedName("no")
        var no: Int = 0,
        @SerializedName("rank")
        var rank: Int = 0,
        @SerializedName("gold")
        var gold: Int = 0,
        @SerializedName("diamond")
        var diamond: Int = 0,
        @SerializedName("people_num")
        var people_num: Int = 0,
        @SerializedName("status")
        var status: Int = 0,
    )
}
