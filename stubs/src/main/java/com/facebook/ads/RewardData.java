// Stand-in for Facebook Audience Network, written from the app's calls.
package com.facebook.ads;

public final class RewardData {
    private final String userId;
    private final String currency;

    public RewardData(String userId, String currency) {
        this.userId = userId;
        this.currency = currency;
    }
}
