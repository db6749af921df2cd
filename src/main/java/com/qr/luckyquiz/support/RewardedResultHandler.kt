package com.qr.luckyquiz.support

/**
 * RewardedAdManager's fallbackCallback: the result of the ad named by the server's slot.
 */
class RewardedResultHandler(val thiz: RewardedAdManager) : (Int) -> Unit {
    /**
     * closedEarly or success passes the result through; a failure retries while requestCount is
     * below 2, then reports 0.
     */
    override fun invoke(it: Int) {
        if (thiz.closedEarly) {
            thiz.finishCallback?.invoke(it)
        } else if (it == 1) {
            thiz.finishCallback?.invoke(it)
        } else if (thiz.requestCount < 2) {
            thiz.loadGuaranteedVideo()
        } else {
            thiz.finishCallback?.invoke(0)
        }
    }
}
