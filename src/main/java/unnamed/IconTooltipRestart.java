/*
 * Stores the tooltip call's five arguments and its flags. Each invoke calls SketchAnchoredTooltip
 * again with them and the composer it is handed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchAnchoredTooltip with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class IconTooltipRestart implements Function2 {
    public final Function0 onDismiss;
    public final vi4 modifier;
    public final float maxWidth;
    public final float offsetDp;
    public final rb1 content;
    public final int changed;

    public IconTooltipRestart(Function0 onDismiss, vi4 modifier, float maxWidth, float offsetDp, rb1 content, int changed) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.offsetDp = offsetDp;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; only the stored changed value shapes the flags.
        xm2 composer = (xm2) obj;
        // ORing in 1 sets the bit that bodies in this code pass as shouldExecute's first argument.
        // For example, a stored changed of 0 reaches updateChangedFlags as 1.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.SketchAnchoredTooltip(this.onDismiss, this.modifier, this.maxWidth, this.offsetDp, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
