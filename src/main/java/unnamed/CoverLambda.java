package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PlaylistComponents.coverImage as a lambda: the content of roundedCover's surface (the cover
 * image itself), and the restart block of coverImage, which calls it again with the arguments it
 * was first called with (the changed flags forced to "unstable").
 */
public final class CoverLambda implements Function2 {
    private final ig bitmap;
    private final String coverUri;
    private final float offsetX;
    private final float offsetY;
    private final float scale;
    private final rb1 placeholder;
    private final int changed;
    private final boolean restart;

    public CoverLambda(ig bitmap, String coverUri, float offsetX, float offsetY, float scale, rb1 placeholder) {
        this(bitmap, coverUri, offsetX, offsetY, scale, placeholder, 0, false);
    }

    public CoverLambda(ig bitmap, String coverUri, float offsetX, float offsetY, float scale, rb1 placeholder, int changed) {
        this(bitmap, coverUri, offsetX, offsetY, scale, placeholder, changed, true);
    }

    private CoverLambda(ig bitmap, String coverUri, float offsetX, float offsetY, float scale, rb1 placeholder, int changed,
            boolean restart) {
        this.bitmap = bitmap;
        this.coverUri = coverUri;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.placeholder = placeholder;
        this.changed = changed;
        this.restart = restart;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        xm2 c = xm2.of((androidx.compose.runtime.Composer) composer);
        PlaylistComponents.coverImage(bitmap, coverUri, offsetX, offsetY, scale, placeholder, c,
                restart ? Bits.updateChangedFlags(changed | 1) : 0);
        return Unit.INSTANCE;
    }
}
