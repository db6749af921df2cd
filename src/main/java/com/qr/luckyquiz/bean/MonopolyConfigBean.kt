package com.qr.luckyquiz.bean

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Renaming a property keeps the JSON mapping; editing a FieldName string breaks it.
 */
data class MonopolyConfigBean(
    @field:FieldName("count_down")
    var countDown: Int = 0,
    @field:FieldName("monopoly")
    var monopoly: Monopoly = Monopoly(),
    @field:FieldName("monopoly_num")
    var monopolyNum: Int = 0,
    @field:FieldName("count_video")
    var countVideo: Int = 0,
    @field:FieldName("count_gold")
    var countGold: Int = 0,
    @field:FieldName("MonopolyPrice")
    var monopolyPrice: Int = 0,
    @field:FieldName("t1502")
    var t1502: String = ""
) {
    /**
     * The default is an all-zero Monopoly, so a freshly built config never holds null here.
     */
    data class Monopoly(
        @field:FieldName("double")
        var double: Int = 0,
        @field:FieldName("id")
        var id: Int = 0,
        @field:FieldName("number")
        var number: Int = 0,
        @field:FieldName("type")
        var type: Int = 0
    )
}
