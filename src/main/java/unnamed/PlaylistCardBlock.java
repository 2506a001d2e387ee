package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart block of PlaylistComposablesKt: on recomposition it calls its composable again with
 * the arguments it was first called with (the changed flags forced to "unstable").
 */
public final class PlaylistCardBlock implements Function2 {
    private final PlaylistEntry entry;
    private final int trackCount;
    private final Function0 onClick;
    private final Modifier2 modifier;
    private final ComposableLambda2 trailing;
    private final boolean busy;
    private final int changed;
    private final int defaults;

    public PlaylistCardBlock(PlaylistEntry entry, int trackCount, Function0 onClick, Modifier2 modifier, ComposableLambda2 trailing, boolean busy, int changed, int defaults) {
        this.entry = entry;
        this.trackCount = trackCount;
        this.onClick = onClick;
        this.modifier = modifier;
        this.trailing = trailing;
        this.busy = busy;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComposablesKt.PlaylistCard(entry, trackCount, onClick, modifier, trailing, busy, (Composer) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
