package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReinvokeLambda implements Function2 {
    public final DrawModifier modifier;
    public final long firstValue;
    public final long secondValue;
    public final boolean flag;
    public final float amount;
    public final int changed;

    public ReinvokeLambda(DrawModifier modifier, long firstValue, long secondValue, int flag, float amount, int changed) {
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        // Any non-zero int counts as true, and it is passed back to draw as 1 or 0.
        this.flag = flag != 0;
        this.amount = amount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext context = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before updating. For example, changed 6 becomes 7.
        int updated = Bits.updateChangedFlags(this.changed | 1);
        DrawUtils.draw(this.modifier, this.firstValue, this.secondValue, this.flag ? 1 : 0, this.amount, context, updated);
        return Unit.INSTANCE;
    }
}
