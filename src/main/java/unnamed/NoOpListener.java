package unnamed;

/**
 * Ignores every event. Use it where a listener is required but no reaction is wanted.
 */
public final class NoOpListener implements LifecycleEventListener {
    @Override // unnamed.LifecycleEventListener
    public final void onChanged(ErrorReporter owner, LifecycleEvent event) {}
}
