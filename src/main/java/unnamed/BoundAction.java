package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A playlist row's indicator tap (kind 1): hands the row's playlist and the state it switches to
 * (the opposite of the one shown) to the row's callback.
 */
public final class BoundAction implements Function0 {
    private final Function2 onToggle;
    private final Object entry;
    private final boolean state;
    private final byte kind;

    public BoundAction(Function2 onToggle, Object entry, boolean state, byte kind) {
        this.onToggle = onToggle;
        this.entry = entry;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onToggle.invoke(entry, !state);
        return Unit.INSTANCE;
    }
}
