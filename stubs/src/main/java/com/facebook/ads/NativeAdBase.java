// Stand-in for Facebook Audience Network, written from the app's calls.
package com.facebook.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad with no creative: no texts and no call to action. Its registered views report clicks and take its
 * touch listener until it is unregistered.
 */
public abstract class NativeAdBase implements Ad {
    private final List<View> registeredViews = new ArrayList<>();
    private View.OnTouchListener touchListener;

    abstract void onClicked();

    void register(List<View> views) {
        for (View view : views) {
            registeredViews.add(view);
            view.setOnClickListener(v -> onClicked());
            view.setOnTouchListener(touchListener);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
            view.setOnTouchListener(null);
        }
        registeredViews.clear();
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        touchListener = listener;
        for (View view : registeredViews) view.setOnTouchListener(listener);
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        /** Nothing is counted per component here, so tagging changes nothing. */
        public static void tagView(View view, NativeComponentTag tag) {
        }
    }
}
