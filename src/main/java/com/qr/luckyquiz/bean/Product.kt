package com.qr.luckyquiz.bean

/**
 * One slot reel symbol; bitmap is a drawable resource id.
 */
data class Product(
    var bitmap: Int = 0,
    var index: Int = 0
)
