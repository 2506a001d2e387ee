/*
 * Calls MusicUiHelpers.ActionIconButton again with the index, selection flag, click callback and
 * changed flags captured at construction, so a restart redraws the same button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiHelpers.ActionIconButton. */
public final class CloseLambda implements Function2 {
    private final int index, changed;
    private final boolean selected;
    private final Function0 onClick;

    public CloseLambda(int index, boolean selected, Function0 onClick, int changed) {
        this.index = index;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments go in ActionIconButton's order, not the constructor's. Bit 1 is set on
        // changed before updateChangedFlags runs.
        MusicUiHelpers.ActionIconButton(index, Bits.updateChangedFlags(changed | 1), (Composer) composer, onClick, selected);
        return Unit.INSTANCE;
    }
}
