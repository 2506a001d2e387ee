package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The launch screen's login sheet closed after signing in (kind 21): the sheet's visibility state is
 * cleared and the logged-in callback runs.
 */
public final class CallbackStateLambda implements Function0 {
    public final byte kind;
    public final Function0 callback;
    public final MutableState state;

    public CallbackStateLambda(Function0 callback, MutableState state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 21) {
            throw new IllegalStateException("No step written for kind " + this.kind);
        }
        this.state.setValue(Boolean.FALSE);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
