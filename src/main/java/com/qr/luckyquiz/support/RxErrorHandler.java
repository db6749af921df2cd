/*
 * Serves as a global RxJava error consumer. It logs the incoming error's class, unwraps an
 * UndeliverableException to its cause and splits a CompositeException into its parts, then checks
 * the parts in order. The first IO or interruption error ends handling silently. The first
 * programming error, such as NullPointerException or IllegalStateException, goes to the current
 * thread's uncaught exception handler. If neither kind appears, the error is only logged.
 */
package com.qr.luckyquiz.support;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import exceptions.ExceptionUtils;

public class RxErrorHandler implements Consumer {

	@Override
	public void accept(@NonNull Object o) throws Exception {
		Throwable e = (Throwable) o;
		Log.e("g0", new StringBuilder()
				.append("RxJavaPlugins.ErrorHandler called with -> : throwable = [")
				.append(e.getClass().getName())
				.append("]").toString());

		// Unwrap
		if (e instanceof UndeliverableException) {
			e = e.getCause();
		}

		List<Throwable> throwables = null;
		if (e instanceof CompositeException) {
			CompositeException compositeException = (CompositeException) e;
			throwables = compositeException.getExceptions();
		} else {
			throwables = Collections.singletonList(e);
		}

		// The first matching element decides; for example, a composite holding an IOException
		// followed by a NullPointerException returns at the IOException.
		for (Throwable throwable : throwables) {
			if (ExceptionUtils.isInstanceOfAny(throwable, IOException.class,
					SocketException.class,
					InterruptedException.class,
					InterruptedIOException.class)) {
				// Network or blocking op interrupted
				return;
			} else if (ExceptionUtils.isInstanceOfAny(throwable, NullPointerException.class,
					IllegalArgumentException.class,
					OnErrorNotImplementedException.class,
					MissingBackpressureException.class,
					IllegalStateException.class)) {
				// bugs in source, out of context op
				Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
				return;
			}
		}
		// Logs e after unwrapping, so an UndeliverableException shows up here as its cause.
		Log.e("g0", "RxJavaPlugin: Undeliverable Exception received: ", e);
	}
}
