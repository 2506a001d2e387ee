/*
 * Coroutine context that carries a throwable next to a delegate context. Every lookup, fold,
 * removal and combination is forwarded to the delegate, so exception never changes their outcome.
 * The contexts returned by plus and minusKey are the delegate's results and no longer carry the
 * throwable.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable exception;

    public ExceptionContext(CoroutineContext coroutineContext, Throwable throwable) {
        this.delegate = coroutineContext;
        this.exception = throwable;
    }

    public final Object fold(Object object, Function2 function2) {
        return this.delegate.fold(object, function2);
    }

    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return this.delegate.get(contextKey);
    }

    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return this.delegate.minusKey(contextKey);
    }

    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
