/*
 * Adds or removes one OnBackInvokedCallback on a dispatcher at a fixed priority, following the
 * enabled state. The callback is picked once at construction and reused, so unregistering removes
 * the same instance that was registered. The registered flag makes repeated enable or disable
 * calls do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackToggle extends BackToggle {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public boolean registered;
    public final int priority;

    public BackCallbackToggle(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        OnBackInvokedCallback callback;
        // Only API level 33 exactly gets BackInvocationCallback; every other level uses
        // DefaultBackCallback.
        if (Build.VERSION.SDK_INT == 33) {
            callback = new BackInvocationCallback(this, (byte) 1);
        } else {
            callback = new DefaultBackCallback(this);
        }
        this.callback = callback;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled) {
            if (!this.registered) {
                this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
                this.registered = true;
            }
        } else if (this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.registered = false;
        }
    }
}
