/*
 * Calls ShimmerHeaderRow again with the saved change bits, with the low bit set first (changed 4
 * becomes 5). The kind argument is accepted but not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AoiMiscUtils.ShimmerHeaderRow (kind 5). */
public final class IntRestart implements Function2 {
    private final int changed;

    public IntRestart(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AoiMiscUtils.ShimmerHeaderRow(Bits.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
