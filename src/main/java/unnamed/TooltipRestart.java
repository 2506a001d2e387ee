/*
 * Holds the arguments of one SketchTooltip call so that invoke can replay that call with them;
 * only the composer given to invoke is new each time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchTooltip with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class TooltipRestart implements Function2 {
    public final long offset;
    public final Function0 onDismiss;
    public final vi4 modifier;
    public final float maxWidth;
    public final rb1 content;
    public final int changed;
    public final int defaults;

    public TooltipRestart(long offset, Function0 onDismiss, vi4 modifier, float maxWidth, rb1 content, int changed, int defaults) {
        this.offset = offset;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Bit 0 of the captured changed flags is set before Bits.updateChangedFlags adjusts them;
        // the second invoke argument is ignored.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        // defaults goes through unchanged as the last argument.
        SketchComponentsKt.SketchTooltip(this.offset, this.onDismiss, this.modifier, this.maxWidth, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
