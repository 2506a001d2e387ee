package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A state setter the screens hand on as a callback: it writes what it is given into its state
 * (kind 13 the catalogue mode the option row picks, kind 17 the text of the search field).
 */
public final class Callback4 implements Function1 {
    public final MutableState state;
    public final byte kind;

    public Callback4(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
