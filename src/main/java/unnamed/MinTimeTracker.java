/*
 * Forwards lifecycle events to delegate. While the delegate runs, earliest holds the lower of the
 * event's target state and the previous earliest. After the call returns, earliest is reset to the
 * target state.
 */
package unnamed;

public final class MinTimeTracker {
    public androidx.lifecycle.LifecycleEventObserver delegate;
    public LifecycleState earliest;

    public final void process(androidx.lifecycle.LifecycleOwner errorReporter, LifecycleEvent lifecycleEvent) {
        LifecycleState targetState = lifecycleEvent.targetState();
        LifecycleState otherState = this.earliest;
        this.earliest = targetState.compareTo(otherState) < 0 ? targetState : otherState;
        this.delegate.onStateChanged(errorReporter, lifecycleEvent.toEvent());
        this.earliest = targetState;
    }
}
