// Stand-in for the AppLovin MAX SDK, written from the app's calls.
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

/** An ad served by the stand-in: it earns nothing and comes from no mediated network. */
public final class MaxAd {
    private final String adUnitId;
    private final AppLovinSdkUtils.Size size;

    public MaxAd(String adUnitId, AppLovinSdkUtils.Size size) {
        this.adUnitId = adUnitId;
        this.size = size;
    }

    public double getRevenue() {
        return 0;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AppLovinSdkUtils.Size getSize() {
        return size;
    }
}
