/*
 * A LinearLayoutManager whose vertical scrolling stays off until setScrollEnabled(true) is called;
 * horizontal scrolling is left unchanged.
 */
package com.qr.luckyquiz.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;

@Keep
class NoScrollLLManager extends LinearLayoutManager {

	private boolean isScrollEnabled = false;

	public NoScrollLLManager(Context context) {
		super(context);
	}

	public NoScrollLLManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	public NoScrollLLManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Both conditions must hold, so a horizontal layout, whose super call returns false, never
	 * scrolls vertically whatever the flag says.
	 */
	@Override
	public boolean canScrollVertically() {
		//Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
		return isScrollEnabled && super.canScrollVertically();
	}

	public void setScrollEnabled(boolean b) {
		isScrollEnabled = b;
	}
}
