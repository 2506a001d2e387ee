package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Stands in for androidx.lifecycle's Lifecycle.Event under the lowered code's name (the served
 * lifecycle-common class does the work): the events in their order.
 */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public Lifecycle.Event toEvent() {
        return Lifecycle.Event.valueOf(name());
    }

    public static LifecycleEvent of(Lifecycle.Event event) {
        return valueOf(event.name());
    }

    /** The state the lifecycle is in right after this event; ON_ANY has none. */
    public LifecycleState targetState() {
        return LifecycleState.values()[toEvent().getTargetState().ordinal()];
    }
}
