/*
 * Maps a question's number, title and list of content strings from JSON; every field is nullable.
 */
package com.qr.luckyquiz.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class QuestionBean(
    @SerializedName("number")
    var number: Int? = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("content")
    var content: List<String>? = listOf()
): Serializable
