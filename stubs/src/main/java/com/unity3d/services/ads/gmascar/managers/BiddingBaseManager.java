// Stand-in for Unity Ads, written from the app's calls.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

/** Bidding is not run here: no signals are gathered and nobody waits for them, so the hand-offs do nothing. */
public final class BiddingBaseManager {
    private BiddingBaseManager() {
    }

    public static void b(BiddingBaseManager manager, String error) {
    }

    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
    }
}
