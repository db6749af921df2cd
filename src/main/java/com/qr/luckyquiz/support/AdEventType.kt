/*
 * Ad lifecycle events, each with a fixed numeric code.
 */
package com.qr.luckyquiz.support

enum class AdEventType(internal var code: Int) {
    Display(1), Click(2), Close(3), Complete(4), Download(5), Install(6), Reward(
        7
    ),
    LoadFail(8), RenderFail(9), Revenue(10)
}
