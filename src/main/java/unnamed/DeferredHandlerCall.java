package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that forwards its five captured values to target.handle when invoked and
 * returns Unit. This lets a handler call be stored now and run later.
 */
public final class DeferredHandlerCall implements Function0 {
    public final TargetHandler target;
    public final Function0 callback;
    public final HandlerOptions options;
    public final long value;
    public final ResultListener listener;

    public DeferredHandlerCall(TargetHandler targetHandler, Function0 function0, HandlerOptions handlerOptions, long j,
            ResultListener resultListener) {
        this.target = targetHandler;
        this.callback = function0;
        this.options = handlerOptions;
        this.value = j;
        this.listener = resultListener;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the same handle call with the same captured arguments, and nothing
        // is cleared after the first run.
        long j = this.value;
        ResultListener resultListener = this.listener;
        this.target.handle(this.callback, this.options, j, resultListener);
        return Unit.INSTANCE;
    }
}
