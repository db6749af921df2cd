/*
 * Gson fills this envelope through the no-argument constructor Kotlin generates when every
 * parameter has a default. A missing field therefore keeps its default, and an absent code reads
 * 0.
 */
package com.kaka.base.bean

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every backend answer: `{"code": Int, "msg": String, "data": T}`.
 * Code [SUCCESS] means the request was carried out and [data] holds its result.
 */
open class BaseResponse<T>(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("data")
    var data: T? = null
) {
    /**
     * Only 200 succeeds, and a missing code of 0 reads as failure.
     */
    val isSuccess: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
