/*
 * Links a navigation entry to an Android lifecycle owner. The entry counts as active while the
 * owner is at least STARTED, and it is destroyed through the host once the owner reaches
 * DESTROYED. detach removes this observer from the owner's lifecycle.
 */
package unnamed;

public final class NavEntryLifecycleObserver extends NavEntryBase implements LifecycleStateObserver {
    public final NavEntryHost host;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public NavEntryLifecycleObserver(NavEntryHost navHost, androidx.lifecycle.LifecycleOwner lifecycleOwner, NavEntryRef navEntryRef) {
        super(navHost, navEntryRef);
        this.host = navHost;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void detach() {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAtLeastStarted() {
        // Enum order makes STARTED and RESUMED both count as active, while CREATED, INITIALIZED
        // and DESTROYED do not.
        return this.lifecycleOwner.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0;
    }

    @Override
    public final boolean isOwnedBy(androidx.lifecycle.LifecycleOwner owner) {
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        return lifecycleOwner == owner;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, LifecycleEvent event) {
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        androidx.lifecycle.Lifecycle.State currentState = lifecycleOwner.getLifecycle().getCurrentState();
        if (currentState == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            // A destroyed owner ends the entry without any further dispatch.
            this.host.destroy(this.entry);
            return;
        }
        // Re-dispatch until the state stops changing during dispatch.
        androidx.lifecycle.Lifecycle.State previousState = null;
        // previousState starts null, so at least one dispatch always happens.
        while (currentState != previousState) {
            dispatch(isAtLeastStarted());
            previousState = currentState;
            currentState = lifecycleOwner.getLifecycle().getCurrentState();
        }
    }
}
