package unnamed;

/**
 * Stands in for androidx.activity's back-callback registration on API 33+ (not served for Android):
 * a toggle that a subclass registers with the platform dispatcher while enabled, and that a back
 * invocation reaches through onInvoke. Nothing in the first commit tells what a back invocation does
 * here, so onInvoke runs the handler it is given (the plainest working form).
 */
public abstract class BackToggle {
    public Runnable onBack;

    public abstract void setEnabled(boolean enabled);

    public void onInvoke() {
        Runnable handler = this.onBack;
        if (handler != null) {
            handler.run();
        }
    }
}
