/*
 * Handles completion of Audience Network SDK initialization: it logs the result message under a
 * fixed tag, then passes the stored context to every callback in AdInitRegistry.callbacks.
 */
package com.qr.luckyquiz.support;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

import ads.AdInitCallback;
import ads.AdInitRegistry;

/**
 * Callback for AudienceNetworkAds.initialize()
 */
public class AudienceNetworkInitListener implements AudienceNetworkAds.InitListener {

	public final Context context;

	public AudienceNetworkInitListener(Context context) {
		this.context = context;
	}

	@Override
	public void onInitialized(AudienceNetworkAds.InitResult result) {
		Log.d("FBAudienceNetwork", result.getMessage());
		// Callbacks run in registry order, on the same thread that delivers onInitialized.
		for (AdInitCallback adInitCallback : AdInitRegistry.callbacks) {
			adInitCallback.onAdsInitialized(context);
		}
	}
}
