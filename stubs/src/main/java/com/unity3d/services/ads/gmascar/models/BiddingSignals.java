// Stand-in for Unity Ads, written from the app's calls.
package com.unity3d.services.ads.gmascar.models;

public final class BiddingSignals {
}
