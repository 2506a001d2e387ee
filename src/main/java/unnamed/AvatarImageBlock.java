/*
 * The ten values are copied once in the constructor and never change, so every restart replays the
 * same call and only the composer differs between runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppUiUtils.AvatarImage: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class AvatarImageBlock implements Function2 {
    private final String url;
    private final String thumbUrl;
    private final String decodedImageUrl;
    private final float offsetX;
    private final float offsetY;
    private final float scalePercentage;
    private final UiModifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final int defaultsFlags;

    /**
     * The parameter order must line up with the fields; the three floats share a type, so swapping
     * offsetX and offsetY would still compile but move the picture.
     */
    public AvatarImageBlock(String url, String thumbUrl, String decodedImageUrl, float offsetX, float offsetY,
            float scalePercentage, UiModifier modifier, Function0 onClick, int changed, int defaultsFlags) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.decodedImageUrl = decodedImageUrl;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scalePercentage = scalePercentage;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer comes in as the first invoke argument and the second is ignored;
        // defaultsFlags passes through unchanged while changed gets bit 0 set, e.g. 6 becomes 7,
        // before Bits.updateChangedFlags.
        AppUiUtils.AvatarImage(url, thumbUrl, decodedImageUrl, offsetX, offsetY, scalePercentage, modifier, onClick,
                (Composer) composer, Bits.updateChangedFlags(changed | 1), defaultsFlags);
        return Unit.INSTANCE;
    }
}
