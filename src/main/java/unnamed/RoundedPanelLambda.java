package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PlaylistComponents.roundedPanel: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class RoundedPanelLambda implements Function2 {
    private final boolean loop;
    private final vi4 modifier;
    private final float width;
    private final float height;
    private final float sizeScale;
    private final se7 style;
    private final int changed;

    public RoundedPanelLambda(boolean loop, vi4 modifier, float width, float height, float sizeScale, se7 style,
            int changed) {
        this.loop = loop;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.sizeScale = sizeScale;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComponents.roundedPanel(loop, modifier, width, height, sizeScale, style, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
