package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.countBadge (tag 0 from its early return, 1 from its end) with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class CountBadgeRestart implements Function2 {
    public final int count;
    public final vi4 modifier;
    public final int changed;
    public final byte tag;

    public CountBadgeRestart(int count, vi4 modifier, int changed, byte tag) {
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        int flags = Bits.updateChangedFlags(this.changed | 1);
        switch (this.tag) {
            case 0:
                SketchComponentsKt.countBadge(this.count, flags, composer, this.modifier);
                break;
            case 1:
                SketchComponentsKt.countBadge(this.count, flags, composer, this.modifier);
                break;
            default:
                throw new IllegalStateException("no restart for tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
