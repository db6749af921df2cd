// Stand-in for Unity Ads, written from the app's calls.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

/** Shows are reported by UnityAds.show itself; no show operation exists to hand these results on. */
public final class ShowOperationState {
    private ShowOperationState() {
    }

    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
    }

    public static void b(ShowOperationState state, String error) {
    }
}
