/*
 * Ties a disposable effect to remember callbacks. onRemembered runs the factory with
 * CoroutineActiveCheck.INSTANCE and keeps the returned handle, and onForgotten disposes that
 * handle and clears the field. onAbandoned does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectHolder implements Callback3 {
    public final Function1 factory;
    public androidx.compose.runtime.DisposableEffectResult disposable;

    public DisposableEffectHolder(Function1 function1) {
        this.factory = function1;
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        androidx.compose.runtime.DisposableEffectResult handle = this.disposable;
        if (handle != null) {
            handle.dispose();
        }
        // The field is cleared after disposing, so a second forget call does not dispose the same
        // handle again.
        this.disposable = null;
    }

    @Override
    public final void onRemembered() {
        this.disposable = (androidx.compose.runtime.DisposableEffectResult) this.factory.invoke(CoroutineActiveCheck.INSTANCE);
    }
}
