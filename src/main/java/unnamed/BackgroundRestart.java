/*
 * Keeps the modifier, overlay switch, content and changed flags of a SketchBackground call and, on
 * each invoke, repeats that call on the given composer; the second argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchBackground with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class BackgroundRestart implements Function2 {
    public final vi4 modifier;
    public final boolean forceDarkOverlay;
    public final rb1 content;
    public final int changed;

    public BackgroundRestart(vi4 modifier, boolean forceDarkOverlay, rb1 content, int changed) {
        this.modifier = modifier;
        this.forceDarkOverlay = forceDarkOverlay;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        int flags = Bits.updateChangedFlags(this.changed | 1);
        // SketchBackground takes the flags first and the composer between content and modifier,
        // unlike the field order, so the positions here must be kept as they are.
        SketchComponentsKt.SketchBackground(flags, this.content, composer, this.modifier, this.forceDarkOverlay);
        return Unit.INSTANCE;
    }
}
