package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A state setter the screens hand on as a callback: it writes what it is given into its state
 * (kind 13 the catalogue mode the option row picks, kind 17 the text of the search field; kinds 0, 1,
 * 14 and 16 the message of an album or artist playback that did not start).
 */
public final class Callback4 implements Function1<Object, Unit> {
    public final MutableState state;
    public final byte kind;

    public Callback4(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
