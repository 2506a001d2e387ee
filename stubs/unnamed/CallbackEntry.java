package unnamed;

import java.util.ArrayList;

/** Stands in for androidx.activity's ActivityResultRegistry.LifecycleContainer: a key's lifecycle and the observers added to it. */
public final class CallbackEntry {
    public final LifecycleTracker lifecycle;
    public final ArrayList observers = new ArrayList();

    public CallbackEntry(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }
}
