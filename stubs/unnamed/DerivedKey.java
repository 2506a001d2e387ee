// Stands in for Kotlin's AbstractCoroutineContextKey under the lowered code's name: the served key,
// keeping its base key and element cast where the lowered dispatcher (DispatcherBase) reads them.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public class DerivedKey extends AbstractCoroutineContextKey {
    public final CoroutineContext.Key baseKey;
    public final Function1 castElement;

    public DerivedKey(CoroutineContext.Key baseKey, Function1 castElement) {
        super(baseKey, castElement);
        this.baseKey = baseKey;
        this.castElement = castElement;
    }
}
