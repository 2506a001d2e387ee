/*
 * Reruns MusicUiHelpers.SectionHeader with the title and action callback captured from the last
 * composition, whenever the composer invokes this block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiHelpers.SectionHeader (kind 1). */
public final class SectionHeaderUpdate implements Function2 {
    private final String title;
    private final Function0 onAction;
    private final int changed, defaults;

    public SectionHeaderUpdate(String title, Function0 onAction, int changed, int defaults, byte kind) {
        this.title = title;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed gets its lowest bit set (4 becomes 5) before Bits.updateChangedFlags; defaults
        // passes through untouched.
        MusicUiHelpers.SectionHeader(title, onAction, (Composer) composer, Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
