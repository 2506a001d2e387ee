package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button content worked out from its caller: kind 0 is CONTENT, the section header's text button
 * (LabeledComposable kind 0). Its label is not in the first commit, so no text is shown.
 */
public final class ActionButtonContent implements Function3 {
    public static final ComposableLambda2 CONTENT = new ComposableLambda2(false, -1170435328, new ActionButtonContent((byte) 0, false));

    public final byte kind;
    public final boolean busy;

    public ActionButtonContent(byte kind, boolean busy) {
        this.kind = kind;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
