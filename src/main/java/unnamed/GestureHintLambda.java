/*
 * Keeps the arguments of one gestureHint call, so the composer can make that same call again
 * whenever its scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart block of PlaylistComponents.gestureHint: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class GestureHintLambda implements Function2 {
    private final String coverUri;
    private final float offsetX;
    private final float offsetY;
    private final float scale;
    private final Function3 onGesture;
    private final String label;
    private final int hintPadding;
    private final boolean hideTitle;
    private final vi4 modifier;
    /**
     * These are the changed bits of the first call; the flags the composer passes to invoke are
     * ignored in favour of them.
     */
    private final int changed;

    public GestureHintLambda(String coverUri, float offsetX, float offsetY, float scale, Function3 onGesture,
            String label, int hintPadding, boolean hideTitle, vi4 modifier, int changed) {
        this.coverUri = coverUri;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.onGesture = onGesture;
        this.label = label;
        this.hintPadding = hintPadding;
        this.hideTitle = hideTitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The arguments go back in the order they were captured, with the composer cast to xm2 and
        // changed given its low bit (6 becomes 7) through Bits.updateChangedFlags.
        PlaylistComponents.gestureHint(coverUri, offsetX, offsetY, scale, onGesture, label, hintPadding, hideTitle,
                modifier, (xm2) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
