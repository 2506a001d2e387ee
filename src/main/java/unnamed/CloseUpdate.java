/*
 * Calls MusicUiHelpers.CloseButton again with the enabled flag, close callback and changed flags
 * captured at construction, so a restart redraws the same close button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiHelpers.CloseButton (kind 1). */
public final class CloseUpdate implements Function2 {
    private final boolean enabled;
    private final Function0 onClose;
    private final int changed;

    public CloseUpdate(boolean enabled, Function0 onClose, int changed, byte kind) {
        this.enabled = enabled;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set on the captured flags before updateChangedFlags passes them on.
        MusicUiHelpers.CloseButton(enabled, onClose, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
