/*
 * Draws a small padded text label showing size and is used as a composable lambda: kind 0 adds a
 * percent suffix and any other kind adds a px suffix. Both branches read the label style and the
 * color scheme from the composer, apply strokeWidth as the alpha of the scheme color, and return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizeLabelRenderer implements Function2 {

    public final byte kind;

    public final int size;

    public final float strokeWidth;

    public SizeLabelRenderer(int size, float strokeWidth, byte kind) {
        this.kind = kind;
        this.size = size;
        this.strokeWidth = strokeWidth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentSlot contentSlot = ContentSlot.INSTANCE;
        boolean z = false;
        float strokeWidth = this.strokeWidth;
        int size = this.size;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z2 = false;
                // This uses the low two bits of the change flags. Any value other than 2 forces
                // rendering, so 3 gives true and 2 gives false, and shouldRender then decides
                // using bit 0.
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                if (composer.shouldRender(intValue & 1, z2)) {
                    String label = DiagFormatter.withSuffix(size, "%");
                    Modifier2 modifier = EnumNames.padding(contentSlot, 12.0f, 4.0f);
                    TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).labelStyle;
                    Alignment2 alignment = Alignment2.LABEL;
                    // strokeWidth is passed here as the alpha applied to the scheme color, not as
                    // a stroke width.
                    TextComposable.render(label, modifier, HashSeed.withAlpha(strokeWidth, ((ColorScheme) composer.consume(ColorSchemeLocal.KEY)).color), 0L, alignment, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572912, 0, 131000);
                } else {
                    // When nothing has changed, the group is skipped so the previous output stays
                    // in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            // These are the same steps as kind 0; only the px suffix differs.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (composer2.shouldRender(intValue2 & 1, z)) {
                    String label2 = DiagFormatter.withSuffix(size, "px");
                    Modifier2 modifier2 = EnumNames.padding(contentSlot, 12.0f, 4.0f);
                    TextStyle textStyle2 = ((SessionState) composer2.consume(ThemeColors.LocalColors)).labelStyle;
                    Alignment2 alignment2 = Alignment2.LABEL;
                    TextComposable.render(label2, modifier2, HashSeed.withAlpha(strokeWidth, ((ColorScheme) composer2.consume(ColorSchemeLocal.KEY)).color), 0L, alignment2, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 1572912, 0, 131000);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
