/*
 * Composable content lambda built by two constructors. The first sets kind 0, which draws a
 * section header from a style, text and float. The second sets kind 1, which draws a progress
 * slider from a float, a callback and a range. Both branches take the composer as the first
 * argument and an Integer as the second. They only null-check that Integer and pass fixed flag
 * values instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionLambda implements Function2 {
    public final byte kind;
    public final float value;
    public final Object primary;
    public final Object secondary;

    /**
     * Kind 0: primary holds the label style and secondary holds the header text.
     */
    public ScreenSectionLambda(LabelStyle labelStyle, String string, float f, int flags) {
        this.kind = 0;
        this.primary = labelStyle;
        this.secondary = string;
        this.value = f;
    }

    /**
     * Kind 1: primary holds the value callback and secondary holds the slider's range.
     */
    public ScreenSectionLambda(float f, Function1 function1, FloatRange floatRange, int flags) {
        this.kind = 1;
        this.value = f;
        this.primary = function1;
        this.secondary = floatRange;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        float f = this.value;
        switch (kind) {
            case 0: {
                LabelStyle style = (LabelStyle) primary;
                String string = (String) secondary;
                ComposeContext composer = (ComposeContext) object;
                ((Integer) object2).getClass();
                // The changed flags come from the constant 49, not from the incoming Integer.
                BaseListScope.sectionHeader(style, string, f, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            default: {
                Function1 function1 = (Function1) primary;
                FloatRange floatRange = (FloatRange) secondary;
                ComposeContext composer = (ComposeContext) object;
                ((Integer) object2).getClass();
                // The slider's changed flags are likewise fixed, here at 1.
                EqualizerScreensKt.ProgressSlider(f, function1, floatRange, composer, Bits.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
