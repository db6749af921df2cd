package com.qr.luckyquiz.bean

/**
 * Built on the client for a share; it is never parsed from JSON.
 */
data class ShareBean(
    var title: String? = null,
    var url: String? = null,
    var text: String? = null
)
