package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart block of PlaylistComposablesKt: on recomposition it calls its composable again with
 * the arguments it was first called with (the changed flags forced to "unstable").
 */
public final class LoadingBlock implements Function2 {
    private final int changed;
    private final byte kind;

    public LoadingBlock(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComposablesKt.LoadingIndicator(Bits.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
