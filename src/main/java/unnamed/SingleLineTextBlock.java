package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ParcelAndComposeUtils.SingleLineText: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class SingleLineTextBlock implements Function2 {
    private final byte kind;
    private final int i;
    private final int i1;
    private final String str;
    private final TextStyle textStyle;
    private final Modifier2 modifier2;

    public SingleLineTextBlock(byte kind, int i, int i1, String str, TextStyle textStyle, Modifier2 modifier2) {
        this.kind = kind;
        this.i = i;
        this.i1 = i1;
        this.str = str;
        this.textStyle = textStyle;
        this.modifier2 = modifier2;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ParcelAndComposeUtils.SingleLineText(str, textStyle, modifier2, (Composer) composer,
                Bits.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }
}
