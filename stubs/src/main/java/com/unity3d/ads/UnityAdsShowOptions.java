// Stand-in for Unity Ads, written from the app's calls.
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
