package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click handler of one row of PlayerScreens.SleepTimerPanel (kind 3): while the panel is
 * enabled, a click hands the row's timer mode to onSelect.
 */
public final class kw1 implements Function0 {
    public final boolean enabled;
    public final Function1 onSelect;
    public final TimerMode mode;
    public final byte kind;

    public kw1(boolean enabled, Function1 onSelect, TimerMode mode, byte kind) {
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.onSelect.invoke(this.mode);
        }
        return Unit.INSTANCE;
    }
}
