package unnamed;

public final class MinTimeTracker {
    public LifecycleObserver delegate;
    public LifecycleState earliest;

    public final void process(ErrorReporter errorReporter, LifecycleEvent lifecycleEvent) {
        LifecycleState targetState = lifecycleEvent.targetState();
        LifecycleState otherState = this.earliest;
        // During the delegate call, earliest holds the lower of the new and previous states.
        // Afterwards it is reset to the target state.
        this.earliest = targetState.compareTo(otherState) < 0 ? targetState : otherState;
        this.delegate.onStateChanged(errorReporter, lifecycleEvent);
        this.earliest = targetState;
    }
}
