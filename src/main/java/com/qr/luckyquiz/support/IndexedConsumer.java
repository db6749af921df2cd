/*
 * Routes an RxJava result back to one of four ad managers, along with the index given at
 * construction. Each constructor fixes kind from the target's type, so accept can cast target
 * without a check and call that manager's response handler with the index and the received value.
 */
package com.qr.luckyquiz.support;

import io.reactivex.functions.Consumer;

public final class IndexedConsumer implements Consumer {
	public final int kind;
	/**
	 * Typed as Object so one field can hold any of the four target types; the kind set beside it
	 * decides the cast.
	 */
	public final Object target;
	public final int index;

	/**
	 * Kind is assigned only in these constructors, which keeps it matched to the runtime type of
	 * target.
	 */
	public IndexedConsumer(BannerAdManager target, int index) {
		this.kind = 0;
		this.target = target;
		this.index = index;
	}
	
	public IndexedConsumer(InterstitialAdHelper target, int index) {
		this.kind = 1;
		this.target = target;
		this.index = index;
	}
	
	public IndexedConsumer(NativeAdHelper target, int index) {
		this.kind = 2;
		this.target = target;
		this.index = index;
	}
	
	public IndexedConsumer(RewardedAdManager target, int index) {
		this.kind = 3;
		this.target = target;
		this.index = index;
	}

	@Override
	public final void accept(final Object value) {

		// 0 is BannerAdManager, 1 InterstitialAdHelper, 2 NativeAdHelper, 3 RewardedAdManager. Only these four
		// values can be set, and 3 takes the default branch.
		switch (kind) {
			case 0: {
				BannerAdManager target = (BannerAdManager) this.target;
				target.handleAdBlockResponse(this.index, value);
				return;
			}
			case 1: {
				InterstitialAdHelper target = (InterstitialAdHelper) this.target;
				target.handleResponse(this.index, value);
				return;
			}
			case 2: {
				NativeAdHelper target = (NativeAdHelper) this.target;
				target.handleReportResponse(this.index, value);
				return;
			}
			default: {
				RewardedAdManager target = (RewardedAdManager) this.target;
				target.onResponse(this.index, value);
			}
		}
	}
}
