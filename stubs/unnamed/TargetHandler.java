// Stands in for the handler that DeferredHandlerCall hands a deferred call to (a merged library's,
// not served): the callback, its options, a value and the listener of its result.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface TargetHandler {
    void handle(Function0 callback, HandlerOptions options, long value, ResultListener listener);
}
