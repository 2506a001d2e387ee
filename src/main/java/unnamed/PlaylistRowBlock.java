package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart block of PlaylistComposablesKt: on recomposition it calls its composable again with
 * the arguments it was first called with (the changed flags forced to "unstable").
 */
public final class PlaylistRowBlock implements Function2 {
    private final PlaylistEntry entry;
    private final int trackCount;
    private final Function0 onClick;
    private final Modifier2 modifier;
    private final boolean busy;
    private final int changed;

    public PlaylistRowBlock(PlaylistEntry entry, int trackCount, Function0 onClick, Modifier2 modifier, boolean busy, int changed) {
        this.entry = entry;
        this.trackCount = trackCount;
        this.onClick = onClick;
        this.modifier = modifier;
        this.busy = busy;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComposablesKt.PlaylistRow(entry, trackCount, onClick, modifier, busy, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
