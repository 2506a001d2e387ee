package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button's tap that holds while a flag is set (kind 3: the flag marks the action as under way, so
 * a second tap does nothing); kind 0 is the input row's flag (ComposeLambda3 kind 0): a tap turns
 * its request's flag over.
 */
public final class FlagCallback implements Function0 {
    private final boolean flag;
    private final Function0 action;
    private final byte kind;
    private final RequestHandler request;

    public FlagCallback(boolean flag, Function0 action, byte kind) {
        this.flag = flag;
        this.action = action;
        this.kind = kind;
        this.request = null;
    }

    public FlagCallback(RequestHandler request, byte kind) {
        this.flag = false;
        this.action = null;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object invoke() {
        if (request != null) {
            request.flagState.setValue(!request.flagState.getValue());
        } else if (!flag) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
