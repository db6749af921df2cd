// Stand-in for Facebook Audience Network, written from the app's calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads at once; shown, it logs its impression, plays to the end, has its reward accepted by the server and is
 * closed.
 */
public class RewardedVideoAd implements Ad {
    private final String placementId;
    private S2SRewardedVideoAdListener listener;
    private boolean adLoaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        // This always loads after one main-thread post, whereas the SDK fetches over the network
        // and may call onError.
        new Handler(Looper.getMainLooper()).post(() -> {
            adLoaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public boolean show() {
        if (!adLoaded) return false;
        adLoaded = false;
        // No video appears: all four callbacks run in one post and the server always accepts,
        // whereas the SDK plays a full-screen video and may call onRewardServerFailed.
        new Handler(Looper.getMainLooper()).post(() -> {
            S2SRewardedVideoAdListener l = listener;
            if (l == null) return;
            l.onLoggingImpression(this);
            l.onRewardedVideoCompleted();
            l.onRewardServerSuccess();
            l.onRewardedVideoClosed();
        });
        return true;
    }

    public static final class LoadConfigBuilder {
        private S2SRewardedVideoAdListener listener;
        private boolean failOnCacheFailure;
        private RewardData rewardData;

        public LoadConfigBuilder withAdListener(S2SRewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfigBuilder withFailOnCacheFailureEnabled(boolean enabled) {
            failOnCacheFailure = enabled;
            return this;
        }

        public LoadConfigBuilder withRewardData(RewardData rewardData) {
            this.rewardData = rewardData;
            return this;
        }

        public LoadConfig build() {
            // The reward data and the cache-failure flag are dropped here, so only the listener
            // reaches loadAd.
            return new LoadConfig(listener);
        }
    }

    public static final class LoadConfig {
        private final S2SRewardedVideoAdListener listener;

        private LoadConfig(S2SRewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
