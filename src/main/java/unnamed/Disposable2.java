package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a screen's disposable effect returns; kind picks what onDispose undoes: kind 8 takes the
 * callback that LambdaDispatcher3 kind 8 put on the subscription state off it again. The other
 * kinds' undo steps are not in the first commit.
 */
public final class Disposable2 implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public Disposable2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 8) {
            ((SubscriptionState) target).callback = null;
            return;
        }
        throw new IllegalStateException("No dispose step written for kind " + kind);
    }
}
