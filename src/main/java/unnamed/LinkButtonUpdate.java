/*
 * Restart block: on recomposition it calls MusicUiHelpers.LinkButton again with the label, enabled
 * flag and click action it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiHelpers.LinkButton. */
public final class LinkButtonUpdate implements Function2 {
    private final String label;
    private final boolean enabled;
    private final Function0 onClick;
    /**
     * The changed and defaults flag words of the first call, kept for the restart.
     */
    private final int changed, defaults;

    public LinkButtonUpdate(String label, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on changed before the update, and defaults passes through unchanged.
        MusicUiHelpers.LinkButton(label, enabled, onClick, (Composer) composer, Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
