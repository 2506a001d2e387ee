/*
 * Keeps the two callbacks and the flags it was built with, and on each invoke calls RowActionIcons
 * again with them and the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiHelpers.RowActionIcons. */
public final class RowActionsUpdate implements Function2 {
    private final Function0 onBack, onForward;
    private final int changed;

    public RowActionsUpdate(Function0 onBack, Function0 onForward, int changed) {
        this.onBack = onBack;
        this.onForward = onForward;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is never read; the stored flags get their lowest bit set before
        // Bits.updateChangedFlags.
        MusicUiHelpers.RowActionIcons(onBack, onForward, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
