package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument action that does nothing, as the code remembers it where a callback must be given
 * (kind 1: the progress bar's stop indicator, which the stand-in tree does not draw).
 */
public final class ValueChangeNoop implements Function1 {
    private final byte kind;

    public ValueChangeNoop(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
