/*
 * Composable lambda that renders EqualizerScreensKt.ItemsList with the stored scroll controller
 * and modifier, using the UiComposer passed as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContentRenderer implements Function2 {
    public final byte kind;
    public final ScrollController state;
    public final Modifier2 modifier;

    public PaddedContentRenderer(ScrollController scrollController, Modifier2 modifier2, int i, byte b) {
        this.kind = b;
        this.state = scrollController;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier2 modifier = this.modifier;
        ScrollController state = this.state;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags Integer is only null-checked, and ItemsList receives Bits.mask(1) in
        // its place; every kind takes the same path.
        switch (b) {
            case 0:
                EqualizerScreensKt.ItemsList(state, modifier, composer, Bits.mask(1));
                return unit;
            default:
                EqualizerScreensKt.ItemsList(state, modifier, composer, Bits.mask(1));
                return unit;
        }
    }
}
