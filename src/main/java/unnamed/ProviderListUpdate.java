/*
 * When the composer restarts the group, this calls MusicUiHelpers.ProviderList again with the
 * providers, callback and changed flags it was built with.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiHelpers.ProviderList (kind 26). */
public final class ProviderListUpdate implements Function2 {
    private final List providers;
    private final Function1 onSelect;
    private final int changed;

    public ProviderListUpdate(List providers, Function1 onSelect, int changed, byte kind) {
        this.providers = providers;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer's second argument is ignored. Only the stored flags, with bit 0 set, are
        // passed on.
        MusicUiHelpers.ProviderList(providers, onSelect, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
