// Stand-in for Google Mobile Ads, written from the app's calls.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
