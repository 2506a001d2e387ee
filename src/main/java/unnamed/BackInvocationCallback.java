/*
 * Handles Android back-gesture callbacks by dispatching on variant: variant 0 treats target as an
 * optional Kotlin function and calls it, skipping a null target, while any other variant casts
 * target to BackCallbackToggle and calls onInvoke.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvocationCallback implements OnBackInvokedCallback {
	public final byte variant;
	public final Object target;

	public BackInvocationCallback(Object target, byte variant) {
		this.variant = variant;
		this.target = target;
	}

	@Override
	public final void onBackInvoked() {
		switch(this.variant) {
		case 0: {
			Function0 callback = (Function0)this.target;
			if(callback != null) {
				callback.invoke();
			}
			return;
		}
		default: {
			((BackCallbackToggle)this.target).onInvoke();
		}
		}
	}
}
