/*
 * Decides whether a rewarded result ends the flow or starts the guaranteed video, reading
 * closedEarly, requestCount and finishCallback from the shared manager.
 */
package com.qr.luckyquiz.support

/**
 * RewardedAdManager's fallbackCallback: the result of the ad named by the server's slot.
 */
class RewardedResultHandler(val manager: RewardedAdManager) : (Int) -> Unit {
    /**
     * closedEarly or success passes the result through; a failure retries while requestCount is
     * below 2, then reports 0.
     */
    override fun invoke(it: Int) {
        // closedEarly is checked first, so an early close passes 0 on even while requestCount
        // would still allow a retry.
        if (manager.closedEarly) {
            manager.finishCallback?.invoke(it)
        } else if (it == 1) {
            manager.finishCallback?.invoke(it)
        } else if (manager.requestCount < 2) {
            // No result is passed on here; finishCallback is left for the retried load. With
            // requestCount at 1 a failure retries, while at 2 it yields 0.
            manager.loadGuaranteedVideo()
        } else {
            manager.finishCallback?.invoke(0)
        }
    }
}
