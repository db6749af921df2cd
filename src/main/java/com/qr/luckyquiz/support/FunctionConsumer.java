/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Every kind, listed or not, calls
 * the function with the received value and drops its result.
 */
package com.qr.luckyquiz.support;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
	/**
	 * Only chooses among switch branches that all behave the same.
	 */
	public final int kind;
	public final Function1 function;
	
	public FunctionConsumer(Function1 function, int kind) {
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final void accept(final Object value) {

		switch (kind) {
			case 0: {
				this.function.invoke(value);
				return;
			}
			case 1: {
				this.function.invoke(value);
				return;
			}
			case 2: {
				this.function.invoke(value);
				return;
			}
			case 3: {
				this.function.invoke(value);
				return;
			}
			case 4: {
				this.function.invoke(value);
				return;
			}
			default: {
				this.function.invoke(value);
				return;
			}
		}
	}
}
