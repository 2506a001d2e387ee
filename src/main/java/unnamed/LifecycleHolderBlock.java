package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/** The home feed holder's effect (kind 14): the holder is marked disposed when it leaves the composition. */
public final class LifecycleHolderBlock implements Function1 {
    private final BoxLayouts holder;

    public LifecycleHolderBlock(BoxLayouts holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> holder.disposed = true;
    }
}
