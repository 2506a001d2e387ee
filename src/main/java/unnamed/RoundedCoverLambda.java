package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PlaylistComponents.roundedCover: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class RoundedCoverLambda implements Function2 {
    private final String coverUri;
    private final float offsetX;
    private final float offsetY;
    private final vi4 modifier;
    private final y76 shape;
    private final float scale;
    private final rb1 placeholder;
    private final int changed;
    private final int defaults;

    public RoundedCoverLambda(String coverUri, float offsetX, float offsetY, vi4 modifier, y76 shape, float scale,
            rb1 placeholder, int changed, int defaults) {
        this.coverUri = coverUri;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.modifier = modifier;
        this.shape = shape;
        this.scale = scale;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComponents.roundedCover(coverUri, offsetX, offsetY, modifier, shape, scale, placeholder, (xm2) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
