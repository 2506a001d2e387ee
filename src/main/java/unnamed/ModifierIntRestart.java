/*
 * Invoking it re-runs ShimmerCard with the captured modifier and changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AoiMiscUtils.ShimmerCard (kind 4). */
public final class ModifierIntRestart implements Function2 {
    private final Modifier2 modifier;
    private final int changed;

    public ModifierIntRestart(Modifier2 modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer and the second is ignored; changed gets its low
        // bit set before Bits.updateChangedFlags.
        AoiMiscUtils.ShimmerCard(modifier, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
