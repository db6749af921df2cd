/*
 * Parses a JSON array straight into this class.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets Gson fill the object itself, one item per element of the array.
 */
class MonopolyRecordBean : ArrayList<MonopolyRecordBean.MonopolyRecordBeanItem>() {
    data class MonopolyRecordBeanItem(
        @SerializedName("created_at")
        var createdAt: Int = 0,
        @SerializedName("is_double")
        var isDouble: Int = 0,
        @SerializedName("num")
        var num: Int = 0,
        @SerializedName("type")
        var type: Int = 0
    )
}
