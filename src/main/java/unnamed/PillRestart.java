/*
 * Keeps the text, selection, click callback, modifier and shape of one SketchFrame call so the
 * composer can repeat it. invoke casts its first argument to the composer and ignores the second.
 * It then calls SketchFrame with the stored values, the adjusted flags and the defaults mask.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchFrame with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class PillRestart implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final vi4 modifier;
    public final y76 shape;
    /**
     * These are the change flags of the call that built this block, and invoke passes them on with
     * bit 0 set.
     */
    public final int changed;
    public final int defaults;

    public PillRestart(String text, boolean selected, Function0 onClick, vi4 modifier, y76 shape, int changed, int defaults) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Because of the OR, changed 4 is handed to Bits.updateChangedFlags as 5.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.SketchFrame(this.text, this.selected, this.onClick, this.modifier, this.shape, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
