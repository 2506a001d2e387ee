// Stands in for Guava's RegularImmutableMap (merged into the app): an immutable map over the
// entries it is given; EMPTY holds none.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RegularImmutableMap extends ImmutableMap {
    public static final RegularImmutableMap EMPTY = new RegularImmutableMap(Collections.emptyMap());

    private final Set<Map.Entry<Object, Object>> entries;

    public RegularImmutableMap(Map<?, ?> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(entries)).entrySet();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries;
    }
}
