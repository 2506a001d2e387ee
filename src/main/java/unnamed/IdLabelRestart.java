/*
 * Re-calls textLabel with the stored id, modifier, prefix and flags, using the composer it is
 * handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.textLabel with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class IdLabelRestart implements Function2 {
    public final int id;
    public final vi4 modifier;
    public final String prefix;
    public final int changed;
    public final int defaults;

    public IdLabelRestart(int id, vi4 modifier, String prefix, int changed, int defaults) {
        this.id = id;
        this.modifier = modifier;
        this.prefix = prefix;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Only changed gets its low bit set before updateChangedFlags, while defaults is passed
        // through as stored. The second invoke argument is unused.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.textLabel(this.id, this.modifier, this.prefix, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
