package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A button's tap that holds while a flag is set (kind 3: the flag marks the action as under way, so a second tap does nothing). */
public final class FlagCallback implements Function0 {
    private final boolean flag;
    private final Function0 action;
    private final byte kind;

    public FlagCallback(boolean flag, Function0 action, byte kind) {
        this.flag = flag;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!flag) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
