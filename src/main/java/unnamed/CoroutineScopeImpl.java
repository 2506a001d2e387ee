package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

/**
 * Holds a fixed context. toString prints it as "CoroutineScope(coroutineContext=...)".
 */
public final class CoroutineScope implements CoroutineContextHolder {
    public final CoroutineContext context;

    public CoroutineScope(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
