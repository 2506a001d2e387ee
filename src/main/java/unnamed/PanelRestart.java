/*
 * Keeps the arguments of one SketchPanel call so the composer can run that call again. invoke
 * takes the composer as its first argument and ignores the second. It then calls SketchPanel with
 * the stored modifier, shape, padding and content, the adjusted change flags and the stored
 * defaults mask.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchPanel with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class PanelRestart implements Function2 {
    public final vi4 modifier;
    public final y76 shape;
    public final l25 padding;
    public final Function3 content;
    /**
     * These are the change flags of the call that built this block, and only invoke reads them.
     */
    public final int changed;
    public final int defaults;
    public final byte tag;

    public PanelRestart(vi4 modifier, y76 shape, l25 padding, Function3 content, int changed, int defaults, byte tag) {
        this.modifier = modifier;
        this.shape = shape;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Bit 0 is set before the flags go to Bits.updateChangedFlags, so changed 0 goes in as 1
        // and changed 6 goes in as 7.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.SketchPanel(this.modifier, this.shape, this.padding, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
