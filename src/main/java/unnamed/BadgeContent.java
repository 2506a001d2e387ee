package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MusicHelpers.ProviderBadge: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class BadgeContent implements Function2 {
    private final String provider;
    private final Modifier modifier;
    private final String contentDescription;
    private final int changed;
    private final int defaults;
    private final byte kind;

    public BadgeContent(String provider, Modifier modifier, String contentDescription, int changed, int defaults,
            byte kind) {
        this.provider = provider;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MusicHelpers.ProviderBadge(provider, modifier, contentDescription, (Composer) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
