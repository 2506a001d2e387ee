/*
 * Lifecycle observer that keeps one scope in a shared snapshot list while its owner is started.
 * The scope is added on ON_START and removed on ON_STOP.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements fp3 {

    public final boolean retain;
    public final SnapshotStateList scopes;
    public final eo4 scope;

    public StartStopObserver(boolean retain, SnapshotStateList scopeSet, eo4 scope) {
        this.retain = retain;
        this.scopes = scopeSet;
        this.scope = scope;
    }

    @Override
    public final void k(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        // With retain set, every event adds the scope first. The contains checks prevent
        // duplicates.
        if (this.retain && !this.scopes.contains(this.scope)) {
            this.scopes.add(this.scope);
        }
        if (event == LifecycleEvent.ON_START && !this.scopes.contains(this.scope)) {
            this.scopes.add(this.scope);
        }
        if (event == LifecycleEvent.ON_STOP) {
            // This runs after the adds, so a stop always leaves the scope out until the next
            // event.
            this.scopes.remove(this.scope);
        }
    }
}
