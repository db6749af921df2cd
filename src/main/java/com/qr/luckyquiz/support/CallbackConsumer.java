/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so a Kotlin lambda can be passed
 * wherever RxJava expects a consumer.
 */
package com.qr.luckyquiz.support;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Every kind, including unknown ones, invokes the function with the value.
 */
public final class CallbackConsumer implements Consumer {
	
	/**
	 * Kind only picks a switch branch and does not change what accept does.
	 */
	public final int kind;
	public final Function1 function;
	
	public CallbackConsumer(Function1 function, int kind) {
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final void accept(final Object value) {
		// Any value the function returns is discarded.
		switch(kind) {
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
			default: {
				this.function.invoke(value);
				return;
			}
		}
	}
}
