/*
 * Holds one ActionChip call's icon, click callback, enabled state and two masks. Each invoke
 * replays that call with the composer it is given and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerScreens.ActionChip with the values captured when its group ended, each time the
 * composer recomposes the scope.
 */
public final class wf5 implements Function2 {
    public final j13 icon;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public wf5(j13 icon, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.icon = icon;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Bit 0 is set on the captured changed mask every time, so 0 goes in as 1; defaults is
        // passed through as captured.
        PlayerScreens.ActionChip(this.icon, this.onClick, this.enabled, composer, Bits.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
