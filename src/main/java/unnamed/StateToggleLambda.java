package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** SketchComponentsKt.SketchToggleSheet's dialog switches: kind 12 opens the dialog (the state set true), 13 closes it. */
public final class StateToggleLambda implements Function0 {
    public final wm4 state;
    public final byte kind;

    public StateToggleLambda(wm4 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 12 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
