package com.qr.luckyquiz.support;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Logs each paid ad and reports it as a Revenue event under the scene given at construction.
 */
public final class AdRevenueListener implements MaxAdRevenueListener {
	public final RewardedAdManager owner;
	public final String scene;
	
	public AdRevenueListener(RewardedAdManager owner, String scene) {
		this.owner = owner;
		this.scene = scene;
	}
	
	@Override
	public final void onAdRevenuePaid(MaxAd ad) {
		RewardedAdManager tracker = this.owner;
		String scene = this.scene;
		TaggedLogger logger = tracker.logger;
		StringBuilder sb = new StringBuilder().append("onAdRevenuePaid ");
		sb.append(ad != null ? Double.valueOf(ad.getRevenue()) : null);
		sb.append(", ");
		sb.append(ad);
		logger.debug(sb.toString());
		// The network name is reported as the status and the ad unit id as the fetch type.
		String adp = ad != null ? ad.getNetworkName() : null;
		String status = String.valueOf(adp);
		String adType = ad != null ? ad.getAdUnitId() : null;
		String fetchType = String.valueOf(adType);
		// A null ad is still reported. Network, unit id and revenue all become the string "null".
		Double valueOf = ad != null ? Double.valueOf(ad.getRevenue()) : null;
		RewardedAdManager.reportAdEvent(tracker, AdEventType.Revenue, status, fetchType, scene, null, null, String.valueOf(valueOf), null);
	}
}
