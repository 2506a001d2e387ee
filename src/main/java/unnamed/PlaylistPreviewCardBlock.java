package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart block of PlaylistComposablesKt: on recomposition it calls its composable again with
 * the arguments it was first called with (the changed flags forced to "unstable").
 */
public final class PlaylistPreviewCardBlock implements Function2 {
    private final String title;
    private final String coverUrl;
    private final float offsetX;
    private final float offsetY;
    private final boolean isPublic;
    private final int trackCount;
    private final Modifier2 modifier;
    private final float scale;
    private final int changed;

    public PlaylistPreviewCardBlock(String title, String coverUrl, float offsetX, float offsetY, boolean isPublic, int trackCount, Modifier2 modifier, float scale, int changed) {
        this.title = title;
        this.coverUrl = coverUrl;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.isPublic = isPublic;
        this.trackCount = trackCount;
        this.modifier = modifier;
        this.scale = scale;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComposablesKt.PlaylistPreviewCard(title, coverUrl, offsetX, offsetY, isPublic, trackCount, modifier, scale,
                (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
