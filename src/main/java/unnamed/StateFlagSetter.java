/*
 * Zero-argument callback that writes a Boolean into the shared MutableState. Modes 0 and 1 set it
 * to true, and every other mode sets it to false. For example, a mode 0 setter and a mode 2 setter
 * on one state switch it on and off.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFlagSetter implements Function0 {
    public final MutableState state;
    public final byte mode;

    public StateFlagSetter(MutableState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
