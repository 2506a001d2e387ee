/*
 * Implements fp3 with an empty k, so every owner and event passed in is ignored.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class NoOpListener implements fp3 {
    @Override // unnamed.fp3
    public final void k(LifecycleOwner owner, LifecycleEvent event) {}
}
