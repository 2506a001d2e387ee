package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PlaylistComponents.playlistItem: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class PlaylistItemRestart implements Function2 {
    private final PlaylistEntry entry;
    private final vi4 modifier;
    private final float scale;
    private final int changed;
    private final int defaults;

    public PlaylistItemRestart(PlaylistEntry entry, vi4 modifier, float scale, int changed, int defaults) {
        this.entry = entry;
        this.modifier = modifier;
        this.scale = scale;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComponents.playlistItem(entry, modifier, scale, (xm2) composer, Bits.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
