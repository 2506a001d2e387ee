package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ParcelAndComposeUtils.WordWrappedText: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class WordWrappedTextRestart implements Function2 {
    private final String str;
    private final boolean z;
    private final Modifier2 modifier2;
    private final int i;

    public WordWrappedTextRestart(String str, boolean z, Modifier2 modifier2, int i) {
        this.str = str;
        this.z = z;
        this.modifier2 = modifier2;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ParcelAndComposeUtils.WordWrappedText(str, z, modifier2, (Composer) composer, Bits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
