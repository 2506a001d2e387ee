/*
 * Captures the five arguments, the changed flags and the defaults mask of a drawFontWeightText
 * call and repeats that call when invoked. The first argument is taken as the xm2 it passes on,
 * and the second is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.drawFontWeightText with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class WeightedTextRestart implements Function2 {
    public final String text;
    public final vi4 modifier;
    public final long color;
    public final rh2 fontWeight;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public WeightedTextRestart(String text, vi4 modifier, long color, rh2 fontWeight, int maxLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontWeight = fontWeight;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Only changed gets its low bit set, so 4 becomes 5; defaults is passed on exactly as
        // captured.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.drawFontWeightText(this.text, this.modifier, this.color, this.fontWeight, this.maxLines, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
