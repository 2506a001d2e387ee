package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Stands in for androidx.lifecycle's LifecycleRegistry under the merged code's short name: the
 * lifecycle whose events are handed to it. LifecycleTracker does the work; e is its
 * handleLifecycleEvent for the lowered code's event type.
 */
public abstract class np3 extends Lifecycle {
    public abstract void handleLifecycleEvent(Event event);

    public final void e(LifecycleEvent event) {
        handleLifecycleEvent(event.toEvent());
    }
}
