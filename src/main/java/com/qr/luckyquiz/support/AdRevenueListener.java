/*
 * Receives AppLovin MAX revenue callbacks for one scene. It logs the revenue and the ad through
 * the owner's logger, then reports a Revenue event through RewardedAdManager.reportAdEvent with
 * the network name, ad unit id, scene and revenue, all as strings.
 */
package com.qr.luckyquiz.support;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdRevenueListener implements MaxAdRevenueListener {
	public final RewardedAdManager owner;
	public final String scene;
	
	public AdRevenueListener(RewardedAdManager owner, String scene) {
		this.owner = owner;
		this.scene = scene;
	}
	
	@Override
	public final void onAdRevenuePaid(MaxAd ad) {
		StringBuilder sb = new StringBuilder().append("onAdRevenuePaid ");
		// A null ad appends the text "null" here rather than a number.
		sb.append(ad != null ? Double.valueOf(ad.getRevenue()) : null);
		sb.append(", ");
		sb.append(ad);
		owner.logger.debug(sb.toString());
		// The network name is reported as the source and the ad unit id as the source id.
		String networkName = ad != null ? ad.getNetworkName() : null;
		// String.valueOf turns a missing ad into the literal string "null" for source, sourceId
		// and revenue, so the event is still reported.
		String source = String.valueOf(networkName);
		String adUnitId = ad != null ? ad.getAdUnitId() : null;
		String sourceId = String.valueOf(adUnitId);
		Double revenue = ad != null ? Double.valueOf(ad.getRevenue()) : null;
		RewardedAdManager.reportAdEvent(owner, AdEventType.Revenue, source, sourceId, scene, null, null, String.valueOf(revenue), null);
	}
}
