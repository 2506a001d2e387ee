package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the Kotlin standard library's empty map (kotlin.collections.EmptyMap, the map
 * emptyMap() gives) under the name EmptyValues: one map with no entries, equal to any other empty
 * map.
 */
public final class EmptyValues extends AbstractMap<Object, Object> implements Serializable {
    public static final EmptyValues INSTANCE = new EmptyValues();

    /** INSTANCE under the name ItemRangeFunction reads it by. */
    public static final EmptyValues EMPTY_MAP = INSTANCE;

    /** INSTANCE under the name MinMaxSizeModifier reads it by. */
    public static final EmptyValues EMPTY = INSTANCE;

    private EmptyValues() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
