/*
 * One-argument callback that copies two numeric state values into two float setters. Each invoke
 * reads firstSource and secondSource afresh and writes them, first then second, to firstTarget and
 * secondTarget. The kind byte selects a branch, but both branches do the same work, so kind does
 * not change the result. The argument is cast to FloatBits before the switch, so a non-null
 * argument of any other type fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeSyncLambda implements Function1 {
    public final byte kind;
    public final wm4 firstSource;
    public final FloatSetter firstTarget;
    public final wm4 secondSource;
    public final FloatSetter secondTarget;

    public SizeSyncLambda(wm4 firstSource, FloatSetter firstTarget, wm4 secondSource, FloatSetter secondTarget, byte b) {
        this.kind = b;
        this.firstSource = firstSource;
        this.firstTarget = firstTarget;
        this.secondSource = secondSource;
        this.secondTarget = secondTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        FloatBits floatBits = (FloatBits) obj;
        Unit unit = Unit.INSTANCE;
        FloatSetter secondTarget = this.secondTarget;
        StateValue secondSource = this.secondSource;
        FloatSetter firstTarget = this.firstTarget;
        StateValue firstSource = this.firstSource;
        switch (b) {
            case 0:
                // getValue must return a Number; an Integer 3, for example, becomes 3.0f. A null
                // from firstSource fails before either setter runs, while a null from secondSource
                // fails after firstTarget has already been set.
                firstTarget.set(((Number) firstSource.getValue()).floatValue());
                secondTarget.set(((Number) secondSource.getValue()).floatValue());
                return unit;
            default:
                firstTarget.set(((Number) firstSource.getValue()).floatValue());
                secondTarget.set(((Number) secondSource.getValue()).floatValue());
                return unit;
        }
    }
}
