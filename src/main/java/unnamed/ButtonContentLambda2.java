/*
 * Holds every argument of one ButtonImpl.Button call so the call can be replayed later as a
 * two-argument function of a composer and an int. invoke passes the stored values back in the
 * constructor's parameter order, adds the composer it receives and derives the flags value from
 * the stored int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda2 implements Function2 {
    public final AnimatedValueState shape;
    public final ComposableLambda2 interactionSource;
    public final ComposableLambda2 modifier;
    public final ButtonBorder elevation;
    public final Modifier2 alpha;
    public final Function0 clip;
    public final int color;
    public final ContentBlock shadowElevation;
    public final Function2 tonalElevation;
    public final boolean contentColor;
    public final short borderColor;
    public final long containerColor;
    public final long contentColor2;
    public final long border;
    public final float label;

    public ButtonContentLambda2(Function0 function0, Modifier2 modifier2, AnimatedValueState animatedValueState, float f, boolean z, ContentBlock contentBlock, long j, long j2, long j3, ComposableLambda2 composableLambda2, Function2 function2, ButtonBorder buttonBorder, ComposableLambda2 composableLambda22, int i, int i2) {
        this.clip = function0;
        this.alpha = modifier2;
        this.shape = animatedValueState;
        this.label = f;
        this.contentColor = z;
        this.shadowElevation = contentBlock;
        this.containerColor = j;
        this.contentColor2 = j2;
        this.border = j3;
        this.interactionSource = composableLambda2;
        this.tonalElevation = function2;
        this.elevation = buttonBorder;
        this.modifier = composableLambda22;
        this.color = i;
        // Narrowing keeps only the low 16 bits, so 40000 is stored as -25536 and reaches Button as
        // -25536 after widening back to int.
        this.borderColor = (short) i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 before the conversion turns a stored 6 into 7; a value that already has
        // bit 0 set, such as 5, stays 5.
        int i = Bits.updateChangedFlags(this.color | 1);
        ButtonImpl.Button(this.clip, this.alpha, this.shape, this.label, this.contentColor, this.shadowElevation, this.containerColor, this.contentColor2, this.border, this.interactionSource, this.tonalElevation, this.elevation, this.modifier, composer, i, this.borderColor);
        return Unit.INSTANCE;
    }
}
