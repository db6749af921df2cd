// Stand-in for the AppLovin MAX SDK, written from the app's calls.
package com.applovin.mediation;

public final class MaxReward {
}
