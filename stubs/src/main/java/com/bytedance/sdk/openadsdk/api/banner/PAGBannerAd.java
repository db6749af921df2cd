// Stand-in for the Pangle ads SDK, written from the app's calls.
package com.bytedance.sdk.openadsdk.api.banner;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A load answers after the next frame, when the screen that asked is attached (as a network's answer would).
 * The banner is a plain view; it is shown when first attached to a window, and a tap on it is a click,
 * until the banner is destroyed. The load call carries no Context, so the view is made with the application's.
 */
public final class PAGBannerAd {
    private final View bannerView = new FrameLayout(ActivityThread.currentApplication());
    private final String adUnitId;
    private PAGBannerAdInteractionListener listener;
    private boolean showed;

    private PAGBannerAd(String adUnitId) {
        this.adUnitId = adUnitId;
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null && !showed) {
                    showed = true;
                    listener.onAdShowed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        bannerView.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
    }

    public static void loadAd(String adUnitId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        Choreographer.getInstance().postFrameCallback(frame ->
                new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGBannerAd(adUnitId))));
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        listener = null;
    }
}
