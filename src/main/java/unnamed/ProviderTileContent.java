/*
 * Holds every argument of one MusicHelpers.ProviderTile call and makes that same call again each
 * time the composer invokes it with a new composer. The only thing altered is the changed value;
 * the defaults mask is passed through as stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MusicHelpers.ProviderTile: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class ProviderTileContent implements Function2 {
    private final String provider;
    private final boolean selected;
    private final boolean connected;
    private final Modifier modifier;
    private final boolean originalColors;
    private final float iconSize;
    private final boolean compact;
    private final Function0 onClick;
    /**
     * This is the flags value from the first call. It is never updated, so every restart begins
     * from the same value.
     */
    private final int changed;
    private final int defaults;
    /**
     * kind is kept, but invoke never branches on it; every instance replays ProviderTile.
     */
    private final byte kind;

    public ProviderTileContent(String provider, boolean selected, boolean connected, Modifier modifier, boolean originalColors,
            float iconSize, boolean compact, Function0 onClick, int changed, int defaults, byte kind) {
        this.provider = provider;
        this.selected = selected;
        this.connected = connected;
        this.modifier = modifier;
        this.originalColors = originalColors;
        this.iconSize = iconSize;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The arguments must stay in ProviderTile's parameter order. changed goes through
        // Bits.updateChangedFlags with bit 0 set, while defaults is passed as it was stored.
        MusicHelpers.ProviderTile(provider, selected, connected, modifier, originalColors, iconSize, compact, onClick, (Composer) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
