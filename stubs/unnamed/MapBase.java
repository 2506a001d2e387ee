/*
 * Extras held in an insertion-ordered map keyed by MapKey; any other key type reads as null.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;
import java.util.Map;

/** lifecycle-viewmodel's CreationExtras (served) under the code's name: the values keyed by MapKey. */
public abstract class MapBase extends CreationExtras {
    public final Map<MapKey, Object> values = new LinkedHashMap<>();

    public abstract Object get(MapKey key);

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return key instanceof MapKey ? (T) get((MapKey) key) : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapBase && values.equals(((MapBase) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
