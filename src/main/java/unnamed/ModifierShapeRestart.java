/*
 * Invoking it re-runs ShimmerBox with the captured modifier, shape state and changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AoiMiscUtils.ShimmerBox (kind 2). */
public final class ModifierShapeRestart implements Function2 {
    private final Modifier2 modifier;
    private final ComposeState shape;
    private final int changed;

    public ModifierShapeRestart(Modifier2 modifier, ComposeState shape, int changed, byte kind) {
        this.modifier = modifier;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Casts the first argument to Composer and ignores the second; changed | 1 sets the low
        // bit, so 4 becomes 5, before Bits.updateChangedFlags.
        AoiMiscUtils.ShimmerBox(modifier, shape, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
