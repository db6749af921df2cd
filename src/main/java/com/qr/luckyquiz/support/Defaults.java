/*
 * Holds one shared integer constant, set to zero in a static initializer.
 */
package com.qr.luckyquiz.support;

public class Defaults {
	public static final int ZERO;

	static {
		ZERO = 0;
	}
}
