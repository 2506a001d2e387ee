package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Stands in for androidx.activity's platform back callback used outside API 33: a back invocation
 * goes to the toggle it was made for.
 */
public final class DefaultBackCallback implements OnBackInvokedCallback {
    public final BackToggle toggle;

    public DefaultBackCallback(BackToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onBackInvoked() {
        this.toggle.onInvoke();
    }
}
