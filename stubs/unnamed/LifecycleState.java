package unnamed;

/** Stands in for androidx.lifecycle's Lifecycle.State under the lowered code's name: the states in their order. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public androidx.lifecycle.Lifecycle.State toState() {
        return androidx.lifecycle.Lifecycle.State.values()[ordinal()];
    }
}
