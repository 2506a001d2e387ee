package unnamed;

/**
 * Stands in for kotlinx-coroutines' scope interface (kotlinx.coroutines.CoroutineScope) under the
 * name the code's own scope class (CoroutineScopeImpl) implements.
 */
public interface CoroutineContextHolder extends kotlinx.coroutines.CoroutineScope {
}
