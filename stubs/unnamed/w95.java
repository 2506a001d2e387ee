package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * Stands in for the Compose runtime's CompositionLocalMap (the composer's current locals) under the
 * short name w95 and the other names the code gives it: one object handing on to the real map.
 */
public final class w95 implements ContextSource, CompositionContext, CompositionLocalMap, LocalValueMap, LocalMap,
    LocalsMap, LocalValues, PersistentCompositionLocalMap, LocalValuesMap, CompositionLocalScope, LocalScope,
    CompositionLocalMapImpl {
    public final androidx.compose.runtime.CompositionLocalMap map;

    public w95(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w95 && ((w95) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
