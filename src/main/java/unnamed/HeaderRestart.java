/*
 * Captures a SketchCard call's title, back callback, modifier, trailing content and both flag
 * words, so the composer can repeat the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchCard with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class HeaderRestart implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final vi4 modifier;
    public final rb1 trailing;
    public final int changed;
    /**
     * The defaults mask is handed back unchanged; only changed is rewritten before the call.
     */
    public final int defaults;

    public HeaderRestart(String title, Function0 onBack, vi4 modifier, rb1 trailing, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Bit 0 is set before Bits.updateChangedFlags runs, so a saved 2 goes in as 3.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.SketchCard(this.title, this.onBack, this.modifier, this.trailing, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
