package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that copies source.value into the target state and returns Unit.
 */
public final class StateAssignAction implements Function0 {
    public final byte mode;
    public final PlaylistEntry source;
    public final wm4 target;

    public StateAssignAction(PlaylistEntry source, wm4 target, byte mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        wm4 target = this.target;
        PlaylistEntry source = this.source;
        // Both mode branches perform the same assignment, so mode does not change the outcome.
        switch (mode) {
            case 0:
                target.setValue(source.value);
                return result;
            default:
                target.setValue(source.value);
                return result;
        }
    }
}
