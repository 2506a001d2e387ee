/*
 * Captures SleepTimerPanel's five arguments plus its changed mask. On invoke it calls the panel
 * again with the composer taken from the first argument, and the second argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerScreens.SleepTimerPanel with the values captured when its group ended, each time the
 * composer recomposes the scope.
 */
public final class gi implements Function2 {
    public final TimerMode activeMode;
    /**
     * The value is passed through unchanged in milliseconds. Nothing here clamps it, so zero or a
     * negative value reaches the panel as given.
     */
    public final long remainingMs;
    public final boolean trackEndAvailable;
    public final Function1 onSelect;
    public final Function0 onCancel;
    public final int changed;

    public gi(TimerMode activeMode, long remainingMs, boolean trackEndAvailable, Function1 onSelect, Function0 onCancel, int changed) {
        this.activeMode = activeMode;
        this.remainingMs = remainingMs;
        this.trackEndAvailable = trackEndAvailable;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // ORing 1 sets the mask's lowest bit before updateChangedFlags re-encodes it. For example,
        // a stored 4 becomes 5.
        PlayerScreens.SleepTimerPanel(this.activeMode, this.remainingMs, this.trackEndAvailable, this.onSelect, this.onCancel, composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
