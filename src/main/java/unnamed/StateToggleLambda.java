package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A boolean state's switches: SketchComponentsKt.SketchToggleSheet's dialog, kind 12 opens it (the state set true), 13 closes it; kind 6 (the player overlay) flips the state; kinds 16 and 17 (the account page's linked Google and Telegram rows) ask to unlink that service, the state taking its LinkMode. */
public final class StateToggleLambda implements Function0 {
    public final wm4 state;
    public final byte kind;

    public StateToggleLambda(wm4 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            this.state.setValue(!(Boolean) this.state.getValue());
            return Unit.INSTANCE;
        }
        if (this.kind == 16 || this.kind == 17) {
            this.state.setValue(this.kind == 16 ? LinkMode.Google : LinkMode.Telegram);
            return Unit.INSTANCE;
        }
        this.state.setValue(this.kind == 12 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
