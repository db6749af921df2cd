/*
 * Holds one mutable static switch that starts false and can be set by any code.
 */
package com.qr.luckyquiz.support;

/**
 * 功能启用标志
 */
public class Flags {
	public static boolean isEnabled = false;
}
