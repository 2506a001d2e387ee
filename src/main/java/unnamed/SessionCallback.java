/*
 * Adapts BaseListScope.render into a two-argument Kotlin function taking a composer and a changed
 * value. Each call renders with the three stored actions and flag and returns Unit. Both variant
 * branches do exactly the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionCallback implements Function2 {
    public final byte variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final boolean flag;

    public SessionCallback(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, boolean flag, int flags, byte variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.flag = flag;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch(this.variant) {
            case 0: {
                ((Integer)changed).getClass();
                // changed must be a non-null Integer, or getClass or the cast throws. The flags
                // come from the fixed value 7, not from changed.
                int updatedFlags = Bits.updateChangedFlags(7);
                BaseListScope.render(this.primaryAction, this.secondaryAction, this.tertiaryAction, this.flag, ((xm2)composer), updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)changed).getClass();
                int updatedFlags = Bits.updateChangedFlags(7);
                BaseListScope.render(this.primaryAction, this.secondaryAction, this.tertiaryAction, this.flag, ((xm2)composer), updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
