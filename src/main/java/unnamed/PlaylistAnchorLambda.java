package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PlaylistComponents.nullablePlaylistCover: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class PlaylistAnchorLambda implements Function2 {
    private final PlaylistEntry entry;
    private final vi4 modifier;
    private final int changed;
    private final byte kind;

    public PlaylistAnchorLambda(PlaylistEntry entry, vi4 modifier, int changed, byte kind) {
        this.entry = entry;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComponents.nullablePlaylistCover(entry, modifier, (xm2) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
