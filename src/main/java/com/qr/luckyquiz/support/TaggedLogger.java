/*
 * Wraps android.util.Log with a per-instance tag, an enabled switch and a static level shared by
 * all instances. When AppFlags.initialized is set, each message is prefixed with the caller's line
 * number. An empty message is replaced by placeholder text, and every message is shortened with
 * StringEllipsizer before it is logged.
 */
package com.qr.luckyquiz.support;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.util.AppFlags;
import text.StringEllipsizer;

public class TaggedLogger {
	public String tag = "";
	/**
	 * Static and shared: each constructor overwrites it based on AppFlags.initialized, so the most
	 * recently built logger sets the level for all of them.
	 */
	public static int logLevel = 5;
	public boolean enabled;

	public TaggedLogger(String tag) {
		this.enabled = true;
		logLevel = AppFlags.initialized ? 2 : 5;
		this.tag = tag;
	}

	public static String getCallerLine() {
		if (!AppFlags.initialized) {
			return "";
		}
		StackTraceElement[] temp = new Throwable().getStackTrace();
		// Index 0 is this method and index 1 is the logging method, so index 2 is the code that
		// called debug, info, warn or error.
		return new StringBuilder().append("line: ").append(temp[2].getLineNumber()).append("-->").toString();
	}

	public static TaggedLogger forClass(@NonNull Class<?> clazz) {
		return new TaggedLogger(clazz.getSimpleName());
	}

	public static TaggedLogger forObject(@NonNull Object obj) {
		return new TaggedLogger(obj.getClass().getSimpleName());
	}

	public void debug(String msg) {
		if (enabled && app.util.IntEnum.ordinal(TaggedLogger.logLevel) <= 4) {
			String caller = TaggedLogger.getCallerLine();
			// A null or empty message becomes placeholder text, so a line is still logged.
			if (TextUtils.isEmpty(msg)) {
				msg = "null message";
			}
			msg = caller + msg;
			Log.d(this.tag, StringEllipsizer.ellipsize(msg, 1073741823, "...", 300));
		}
	}

	public void info(String msg) {
		if (enabled && app.util.IntEnum.ordinal(TaggedLogger.logLevel) <= 4) {
			String caller = TaggedLogger.getCallerLine();
			if (TextUtils.isEmpty(msg)) {
				msg = "null message";
			}
			msg = caller + msg;
			Log.i(this.tag, StringEllipsizer.ellipsize(msg, 1073741823, "...", 300));
		}
	}

	public void warn(String msg) {
		if (enabled && app.util.IntEnum.ordinal(TaggedLogger.logLevel) <= 4) {
			String caller = TaggedLogger.getCallerLine();
			if (TextUtils.isEmpty(msg)) {
				msg = "null message";
			}
			msg = caller + msg;
			Log.w(this.tag, StringEllipsizer.ellipsize(msg, 1073741823, "...", 300));
		}
	}

	public void error(String msg, String... moreMsg) {
		if (enabled && app.util.IntEnum.ordinal(TaggedLogger.logLevel) <= 4) {
			StringBuilder sb = new StringBuilder(TaggedLogger.getCallerLine());
			if (TextUtils.isEmpty(msg)) {
				sb.append("null message");
			} else {
				sb.append(msg);
			}

			// Extra messages are joined to the main one with " ; ", so error("a", "b", "c") logs
			// "a ; b ; c" after the caller prefix.
			for (String t : moreMsg) {
				sb.append(" ; ");
				sb.append(t);
			}
			msg = sb.toString();
			Log.e(this.tag, StringEllipsizer.ellipsize(msg, 1073741823, "...", 300));
		}
	}

}
