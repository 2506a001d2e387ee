/*
 * Base for coroutine dispatchers that sit in a coroutine context under AppTheme.interceptorKey. By
 * default dispatch hands work to DispatcherRegistry.fallbackDispatcher, and isDispatchNeeded is
 * true for every instance except an ImmediateDispatcher. limitedParallelism wraps this dispatcher
 * in a ParallelismLimitedDispatcher. get and minusKey answer both the plain interceptor key and a
 * DerivedKey built on it, and the derived key's cast function decides whether this element counts
 * as a match.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class DispatcherBase extends AbstractCoroutineContextElement implements CoroutineContext.Element {
    /**
     * A derived key whose base is the interceptor key. Its ActionDispatcher3 cast function is what
     * get and minusKey invoke to test whether an element belongs under this key.
     */
    public static final DerivedKey KEY = new DerivedKey(AppTheme.interceptorKey, new ActionDispatcher3((byte) 24));

    public DispatcherBase() {
        super(AppTheme.interceptorKey);
    }

    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        coroutineContext.getClass();
        runnable.getClass();
        // Both arguments are null-checked before the work goes to the shared fallback dispatcher.
        DispatcherRegistry.fallbackDispatcher.dispatch(coroutineContext, runnable);
    }

    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        YieldSupport.dispatch(this, coroutineContext, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        // Callers that honour this check skip dispatching for an ImmediateDispatcher.
        return !(this instanceof ImmediateDispatcher);
    }

    public DispatcherBase limitedParallelism(int parallelism, String name) {
        // The count is validated first, so the wrapper is only built for an accepted parallelism
        // value.
        CardKt.checkParallelism(parallelism);
        return new ParallelismLimitedDispatcher(this, parallelism, name);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key requestedKey) {
        requestedKey.getClass();
        if (requestedKey instanceof DerivedKey) {
            DerivedKey derived = (DerivedKey) requestedKey;
            CoroutineContext.Key key = getKey();
            key.getClass();
            // A derived key matches when it is this element's own key or when its base key is this
            // element's key. The cast function returns null if this element is not of the derived
            // type, and get then falls through to null.
            if (key == derived || derived.baseKey == key) {
                CoroutineContext.Element element = (CoroutineContext.Element) derived.castElement.invoke(this);
                if (element != null) {
                    return element;
                }
            }
        } else if (AppTheme.interceptorKey == requestedKey) {
            // A lookup by the plain interceptor key always returns this dispatcher.
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key requestedKey) {
        requestedKey.getClass();
        if (requestedKey instanceof DerivedKey) {
            DerivedKey derived = (DerivedKey) requestedKey;
            CoroutineContext.Key key = getKey();
            key.getClass();
            if (key == derived || derived.baseKey == key) {
                // Mirrors get: the context shrinks to empty only when the cast succeeds, and
                // otherwise this element stays.
                return ((CoroutineContext.Element) derived.castElement.invoke(this)) != null ? EmptyCoroutineContext.INSTANCE : this;
            }
            return this;
        }
        return AppTheme.interceptorKey == requestedKey ? EmptyCoroutineContext.INSTANCE : this;
    }

    public String toString() {
        // Produces the simple class name, an at sign and a hex address.
        return getClass().getSimpleName() + '@' + CardKt.hexAddress(this);
    }
}
