package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerScreens.Badge with the values captured when its group ended, each time the
 * composer recomposes the scope. PlayerScreens builds it with kind 1.
 */
public final class ws implements Function2 {
    public final String label;
    public final String description;
    public final vi4 modifier;
    public final int changed;
    public final byte kind;

    public ws(String label, String description, vi4 modifier, int changed, byte kind) {
        this.label = label;
        this.description = description;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        PlayerScreens.Badge(this.label, this.description, this.modifier, composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
