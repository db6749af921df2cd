package com.qr.luckyquiz.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field accepts null even though its default is 0, an empty string or an empty list, so
 * readers must still null-check.
 */
data class QuestionBean(
    @b_2("number")
    var number: Int? = 0,
    @b_2("title")
    var title: String? = "",
    @b_2("content")
    var content: List<String>? = listOf()
): Serializable
