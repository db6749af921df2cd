// Stand-in for the Mintegral SDK, written from the app's calls.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The ad view is a plain view of the set size. A load succeeds at once; the ad logs its impression when the view is
 * first attached to a window, and a tap on the view is a click, until the handler is released.
 */
public final class MBNativeAdvancedHandler {
    private final MBridgeIds ids;
    private final FrameLayout adViewGroup;
    private NativeAdvancedAdListener listener;
    private MBMultiStateEnum closeButtonState;
    private int playMuteState;
    private int autoLoopPlay;
    private boolean impressionLogged;

    public MBNativeAdvancedHandler(Activity activity, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
        adViewGroup = new FrameLayout(activity);
        adViewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null && !impressionLogged) {
                    impressionLogged = true;
                    listener.onLogImpression(ids);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        adViewGroup.setOnClickListener(v -> {
            if (listener != null) listener.onClick(ids);
        });
    }

    public void setNativeViewSize(int width, int height) {
        adViewGroup.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    /**
     * Only stored in this stub, and never read, so no close button is drawn, while the real
     * handler shows or hides one.
     */
    public void setCloseButtonState(MBMultiStateEnum state) {
        closeButtonState = state;
    }

    /**
     * Stored but never read in this stub, so no video plays or mutes, unlike the real handler.
     */
    public void setPlayMuteState(int state) {
        playMuteState = state;
    }

    public void autoLoopPlay(int mode) {
        autoLoopPlay = mode;
    }

    public ViewGroup getAdViewGroup() {
        return adViewGroup;
    }

    public void setAdListener(NativeAdvancedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLoadSuccessed(ids);
        });
    }

    public void release() {
        listener = null;
    }
}
