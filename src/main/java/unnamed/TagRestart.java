/*
 * Holds the SketchTag arguments and, when the composer invokes it, calls
 * SketchComponentsKt.SketchTag again with them and the composer taken from the first argument; the
 * second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchTag with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class TagRestart implements Function2 {
    public final String text;
    public final vi4 modifier;
    public final boolean active;
    public final int changed;
    public final int defaults;

    public TagRestart(String text, vi4 modifier, boolean active, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.active = active;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Bit 0 is ORed into the captured mask before updateChangedFlags, so a captured 6 goes in
        // as 7; defaults is passed back as captured.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.SketchTag(this.text, this.modifier, this.active, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
