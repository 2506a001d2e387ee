package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MusicHelpers.ProviderLogo: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class ProviderLogoContent implements Function2 {
    private final MusicProvider provider;
    private final Modifier modifier;
    private final String contentDescription;
    private final long tint;
    private final int changed;
    private final int defaults;

    public ProviderLogoContent(MusicProvider provider, Modifier modifier, String contentDescription, long tint,
            int changed, int defaults) {
        this.provider = provider;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MusicHelpers.ProviderLogo(provider, modifier, contentDescription, tint, (Composer) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
