package com.qr.luckyquiz.support;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import app.util.UsageReporter;

/**
 * Adapts a one-argument function to the consumer interface. Every kind, including unknown values,
 * ends by invoking the function with the unchanged value.
 */
public final class FunctionConsumer implements Consumer {
	public final int kind;
	public final Function1 function;
	
	public FunctionConsumer(Function1 function, int kind) {
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final void accept(final Object value) {

		// kind never changes what the function receives. It only decides whether a singleton is
		// read first: ListAdapter for 1, UsageReporter for the default branch.
		switch (kind) {
			case 0: {
				Function1 tmp0 = this.function;
				tmp0.invoke(value);
				return;
			}
			case 1: {
				Function1 tmp0 = this.function;
				NativeAdHelper adapter = NativeAdHelper.getInstance();
				tmp0.invoke(value);
				return;
			}
			case 2: {
				Function1 tmp0 = this.function;
				tmp0.invoke(value);
				return;
			}
			case 3: {
				Function1 tmp0 = this.function;
				tmp0.invoke(value);
				return;
			}
			case 4: {
				Function1 tmp0 = this.function;
				tmp0.invoke(value);
				return;
			}
			default: {
				Function1 tmp0 = this.function;
				UsageReporter reporter = UsageReporter.INSTANCE;
				tmp0.invoke(value);
				return;
			}
		}
	}
}
