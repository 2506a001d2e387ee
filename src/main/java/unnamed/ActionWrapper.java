package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One captured action, run as kind picks (worked out from its two callers): kind 3 is the album
 * row's click (SearchResultRow), which runs the row's action when there is one; kind 20 is a
 * cached draw's block (TaskLambda2 kind 3, CacheDrawScope.onDrawBehind): the block draws behind,
 * then the node's content is drawn.
 */
public final class ActionWrapper implements Function0, Function1 {
    public final Object action;
    public final byte kind;

    public ActionWrapper(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.action != null) {
            ((Function0) this.action).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Function1) this.action).invoke(scope);
        ((ContentDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
