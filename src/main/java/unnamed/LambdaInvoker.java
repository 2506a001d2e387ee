/*
 * Stores the arguments of one tooltip composable call and replays it when invoked with a composer
 * and an Integer. The constructor chosen sets kind: the content-lambda constructor gives 0 and
 * calls SketchTooltipPopup, and the String constructor gives 1 and calls SketchTextTooltip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
    public final byte kind;
    public final long timeout;
    public final Function0 onAction;
    public final Modifier2 modifier;
    public final float fraction;
    /**
     * Holds the ComposableLambda2 for kind 0 and the String for kind 1; invoke casts it back
     * according to kind.
     */
    public final Object payload;
    public final int flags;

    public LambdaInvoker(long timeout, Function0 onAction, Modifier2 modifier, float fraction, ComposableLambda2 content, int flags) {
        this.kind = 0;
        this.timeout = timeout;
        this.onAction = onAction;
        this.modifier = modifier;
        this.fraction = fraction;
        this.payload = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.flags;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ComposableLambda2 content = (ComposableLambda2) payload;
                xm2 composer = (xm2) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only checked for being non-null; bit 0 is ORed into the
                // stored flags before they go through Bits.updateChangedFlags.
                int n = Bits.updateChangedFlags(changed | 1);
                SketchComponentsKt.SketchTooltipPopup(this.timeout, this.onAction, this.modifier, this.fraction, (rb1) content, composer, n);
                return unit;
            default:
                // Any kind other than 0 takes this branch, and only the String constructor
                // produces such a kind, so the cast holds.
                String str = (String) payload;
                xm2 composer2 = (xm2) obj;
                ((Integer) obj2).getClass();
                int n2 = Bits.updateChangedFlags(changed | 1);
                SketchComponentsKt.SketchTextTooltip(str, this.timeout, this.onAction, this.modifier, this.fraction, composer2, n2);
                return unit;
        }
    }

    public LambdaInvoker(String str, long timeout, Function0 onAction, Modifier2 modifier, float fraction, int flags) {
        this.kind = 1;
        this.payload = str;
        this.timeout = timeout;
        this.onAction = onAction;
        this.modifier = modifier;
        this.fraction = fraction;
        this.flags = flags;
    }
}
