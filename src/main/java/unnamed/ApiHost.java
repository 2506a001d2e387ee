package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle observer SessionRouteFactory registers on a lifecycle owner: kind 0 keeps the state
 * telling whether the owner is at least started (an animated cover plays only then). Kind 1's step
 * is not in the first commit.
 */
public final class ApiHost implements LifecycleEventObserver {
    public final MutableState state;
    public final byte kind;

    public ApiHost(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind != 0) {
            throw new IllegalStateException("No observer step written for kind " + kind);
        }
        state.setValue(event.getTargetState().isAtLeast(Lifecycle.State.STARTED));
    }
}
