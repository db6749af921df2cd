// Stand-in for Google Mobile Ads, written from the app's calls.
package com.google.ads.mediation.admob;

/** Only named as the key of an ad request's extras. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
