/*
 * Holds a list of method items, each with its own account type lists, plus the text201 strings.
 * Unlike most classes here, item and the Item fields default to null, so a missing key reaches
 * callers as null. The nested classes are Serializable so a whole Item can travel in a Bundle.
 */
package com.qr.luckyquiz.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * text201 is a java.util.ArrayList because it goes into a Bundle with putStringArrayList.
 */
data class WithdrawBean(
    @SerializedName("item")
    var item: List<Item>? = null,
    @SerializedName("text201")
    var text201: ArrayList<String> = arrayListOf()
) {
    /**
     * Serializable because it is passed to the account dialogs in a Bundle.
     */
    data class Item(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("account_type")
        var accountType: List<AccountType>? = null,
        @SerializedName("pix_cpf_types")
        var pixCpfTypes: List<AccountType>? = null
    ) : Serializable {
        /**
         * toString() gives the display name shown in the account type picker.
         */
        data class AccountType(
            @SerializedName("code")
            var code: String? = null,
            @SerializedName("name")
            var name: String? = null
        ) : Serializable {
            /**
             * A null name shows as an empty entry, not as the text null.
             */
            override fun toString(): String = name ?: ""
        }
    }
}
