/*
 * Invoking it re-runs NewReleaseItem with the captured release, click handler and changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.NewReleaseDto;

/** Restart block of MusicUiHelpers.NewReleaseItem (kind 0). */
public final class NewReleaseUpdate implements Function2 {
    private final NewReleaseDto release;
    private final Function0 onClick;
    private final int changed;

    public NewReleaseUpdate(NewReleaseDto release, Function0 onClick, int changed, byte kind) {
        this.release = release;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer and the second is ignored; changed gets its low
        // bit set, so 0 becomes 1, before Bits.updateChangedFlags.
        MusicUiHelpers.NewReleaseItem(release, onClick, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
