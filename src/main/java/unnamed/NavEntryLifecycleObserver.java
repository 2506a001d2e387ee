package unnamed;

public final class NavEntryLifecycleObserver extends NavEntryBase implements LifecycleStateObserver {
    public final NavEntryHost host;
    public final ErrorReporter lifecycleOwner;

    public NavEntryLifecycleObserver(NavEntryHost navHost, ErrorReporter lifecycleOwner, NavEntryRef navEntryRef) {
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
        // True for STARTED and any later state in the enum order.
        return this.lifecycleOwner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final boolean isOwnedBy(ErrorReporter owner) {
        ErrorReporter lifecycleOwner = this.lifecycleOwner;
        // Ownership is decided by identity, not equals.
        return lifecycleOwner == owner;
    }

    @Override
    public final void onStateChanged(ErrorReporter owner, LifecycleEvent event) {
        ErrorReporter lifecycleOwner = this.lifecycleOwner;
        LifecycleState currentState = lifecycleOwner.getLifecycle().currentState;
        // A destroyed owner destroys the entry and skips dispatching.
        if (currentState == LifecycleState.DESTROYED) {
            this.host.destroy(this.entry);
            return;
        }
        // Re-dispatch until the state stops changing during dispatch.
        LifecycleState previousState = null;
        while (currentState != previousState) {
            // Dispatching can move the owner's state, so the loop repeats until a pass leaves the
            // state unchanged.
            dispatch(isAtLeastStarted());
            previousState = currentState;
            currentState = lifecycleOwner.getLifecycle().currentState;
        }
    }
}
