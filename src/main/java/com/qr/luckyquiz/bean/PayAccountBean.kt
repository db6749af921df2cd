package com.qr.luckyquiz.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable because it is passed to the account dialogs in a Bundle.
 */
data class PayAccountBean(
    @SerializedName("account")
    var account: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("account_type")
    var accountType: String? = null,
    @SerializedName("document_id")
    var documentId: String? = null
) : Serializable
