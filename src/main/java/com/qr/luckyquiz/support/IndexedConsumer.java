package com.qr.luckyquiz.support;

import ae.b_2;

/**
 * Passes a value to one of four handlers together with a fixed index. The constructor overload
 * sets kind, so the cast in accept always matches the stored target.
 */
public final class IndexedConsumer implements b_2 {
	public final int kind;
	public final Object target;
	public final int index;

	public IndexedConsumer(ResultHandler target, int index) {
		this.kind = 0;
		this.target = target;
		this.index = index;
	}
	
	public IndexedConsumer(EventHandler target, int index) {
		this.kind = 1;
		this.target = target;
		this.index = index;
	}
	
	public IndexedConsumer(ListAdapter target, int index) {
		this.kind = 2;
		this.target = target;
		this.index = index;
	}
	
	public IndexedConsumer(AnalyticsTracker target, int index) {
		this.kind = 3;
		this.target = target;
		this.index = index;
	}

	@Override
	public final void accept(final Object value) {

		// 0 is ResultHandler, 1 EventHandler, 2 ListAdapter, 3 AnalyticsTracker. Only these four
		// values can be set, and 3 takes the default branch.
		switch (kind) {
			case 0: {
				ResultHandler target = (ResultHandler) this.target;
				int index = this.index;
				target.handleAdBlockResponse(index, value);
				return;
			}
			case 1: {
				EventHandler target = (EventHandler) this.target;
				int index = this.index;
				EventHandler handler = EventHandler.INSTANCE;
				target.handleResponse(index, value);
				return;
			}
			case 2: {
				ListAdapter target = (ListAdapter) this.target;
				int index = this.index;
				ListAdapter adapter = ListAdapter.INSTANCE;
				target.handleReportResponse(index, value);
				return;
			}
			default: {
				AnalyticsTracker target = (AnalyticsTracker) this.target;
				int index = this.index;
				target.onResponse(index, value);
			}
		}
	}
}
