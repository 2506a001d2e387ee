package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a disposable effect over a SpringState returns (AnimatedRectUpdater kind 5); kind picks the
 * variant. What disposing does nothing in the first commit tells: it leaves the state as it is.
 */
public final class EffectDisposer implements DisposableEffectResult {
    public final SpringState state;
    public final byte kind;

    public EffectDisposer(SpringState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
