package com.qr.luckyquiz.support;

import ae.b_2;
import hf.l_2;
import app.util.UsageReporter;

/**
 * Every kind, including unknown ones, invokes the function with the value. Only the default branch
 * reads the UsageReporter singleton first.
 */
public final class CallbackConsumer implements b_2 {
	
	public final int kind;
	public final l_2 function;
	
	public CallbackConsumer(l_2 function, int kind) {
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final void accept(final Object value) {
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
				UsageReporter invoker = UsageReporter.INSTANCE;
				this.function.invoke(value);
				return;
			}
		}
	}
}
