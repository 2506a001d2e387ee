package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart block of PlaylistComposablesKt: on recomposition it calls its composable again with
 * the arguments it was first called with (the changed flags forced to "unstable").
 */
public final class PlaylistSubtitleBlock implements Function2 {
    private final String text;
    private final int trackCount;
    private final Modifier2 modifier;
    private final LayoutMode layoutMode;
    private final int changed;

    public PlaylistSubtitleBlock(String text, int trackCount, Modifier2 modifier, LayoutMode layoutMode, int changed) {
        this.text = text;
        this.trackCount = trackCount;
        this.modifier = modifier;
        this.layoutMode = layoutMode;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComposablesKt.PlaylistSubtitle(text, trackCount, modifier, layoutMode, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
