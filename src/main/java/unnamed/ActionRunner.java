/*
 * Wraps an ActionDispatcher2 as a no-argument Kotlin function: each invoke calls dispatch on it
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
	public final byte variant;
	public final ActionDispatcher2 dispatcher;

	public ActionRunner(ActionDispatcher2 dispatcher, byte variant) {
		this.variant = variant;
		this.dispatcher = dispatcher;
	}

	@Override
	public final Object invoke() {
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		// Both branches call dispatch, so every variant value leads to the same call.
		switch(variant) {
		case 0: {
			this.dispatcher.dispatch();
			return unit;
		}
		default: {
			this.dispatcher.dispatch();
			return unit;
		}
		}
	}
}
