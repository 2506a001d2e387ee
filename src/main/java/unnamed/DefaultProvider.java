package unnamed;

import kotlin.coroutines.CoroutineContext;
/**
 * A CoroutineContext.Key with no members. Callers share the static instance.
 */
public final class DefaultProvider implements CoroutineContext.Key {
    public static final DefaultProvider instance = new DefaultProvider();
}
