package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A keyboard action (kind 11: the search field's search key): runs the field's action; the action scope it is given is not used. */
public final class ClickableHolder2 implements Function1 {
    private final Function0 action;
    private final byte kind;

    public ClickableHolder2(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
