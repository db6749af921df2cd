// Stand-in for Facebook Audience Network, written from the app's calls.
package com.facebook.ads;

public interface S2SRewardedVideoAdListener {
    void onAdClicked(Ad ad);

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onLoggingImpression(Ad ad);

    void onRewardServerFailed();

    void onRewardServerSuccess();

    void onRewardedVideoClosed();

    void onRewardedVideoCompleted();
}
