/*
 * Re-runs one of two placeholder composables that take only flags and a composer, passing the
 * saved change flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 2: restart block of MusicUiHelpers.LoadingIndicator; kind 3: of MusicUiHelpers.PlaceholderLabel. */
public final class PlaceholderUpdate implements Function2 {
    private final int changed;
    private final byte kind;

    public PlaceholderUpdate(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Bits.updateChangedFlags(changed | 1);
        // Only kind 2 reaches LoadingIndicator, and any other kind, not just 3, falls through to
        // PlaceholderLabel.
        if (kind == 2) {
            MusicUiHelpers.LoadingIndicator(flags, (Composer) composer);
        } else {
            MusicUiHelpers.PlaceholderLabel(flags, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
