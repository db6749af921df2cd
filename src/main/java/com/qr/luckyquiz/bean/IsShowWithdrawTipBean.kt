package com.qr.luckyquiz.bean

/**
 * Built on the client after a withdraw submit; it is never parsed from JSON.
 */
data class IsShowWithdrawTipBean(
    var abnormal: Int = 0,
    var message: String = "",
    var isOpenPopup: Boolean = false
)
