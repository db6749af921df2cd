package com.qr.luckyquiz.support;

import ae.b_2;
import hf.l_2;
import app.util.UsageReporter;

/**
 * Adapts a one-argument function to the consumer interface. Every kind, including unknown values,
 * ends by invoking the function with the unchanged value.
 */
public final class FunctionConsumer implements b_2 {
	public final int kind;
	public final l_2 function;
	
	public FunctionConsumer(l_2 function, int kind) {
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final void accept(final Object value) {

		// kind never changes what the function receives. It only decides whether a singleton is
		// read first: ListAdapter for 1, UsageReporter for the default branch.
		switch (kind) {
			case 0: {
				l_2 tmp0 = this.function;
				tmp0.invoke(value);
				return;
			}
			case 1: {
				l_2 tmp0 = this.function;
				ListAdapter adapter = ListAdapter.INSTANCE;
				tmp0.invoke(value);
				return;
			}
			case 2: {
				l_2 tmp0 = this.function;
				tmp0.invoke(value);
				return;
			}
			case 3: {
				l_2 tmp0 = this.function;
				tmp0.invoke(value);
				return;
			}
			case 4: {
				l_2 tmp0 = this.function;
				tmp0.invoke(value);
				return;
			}
			default: {
				l_2 tmp0 = this.function;
				UsageReporter reporter = UsageReporter.INSTANCE;
				tmp0.invoke(value);
				return;
			}
		}
	}
}
