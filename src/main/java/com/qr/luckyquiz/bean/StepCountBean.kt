/*
 * Gson-mapped step count entry; isSelect defaults to 1 and num to 0.
 */
package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName

data class StepCountBean(
    @SerializedName("isSelect")
    var isSelect: Int = 1,
    @SerializedName("num")
    var num: Int = 0
)
