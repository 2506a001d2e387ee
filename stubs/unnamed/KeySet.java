package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Guava's key-set pieces (com.google.common.collect, not a dependency here) under the
 * name the code uses: a set that is the key set of a map, as a multimap's key-set view is, and the
 * immutable sets of ImmutableSet.of/copyOf, which keep their first-seen order over a map nobody
 * can change.
 */
public class KeySet extends AbstractSet {
    public final Object owner;
    public final Map map;

    public KeySet(Object owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override public Iterator iterator() { return map.keySet().iterator(); }
    @Override public int size() { return map.size(); }
    @Override public boolean contains(Object o) { return map.containsKey(o); }
    @Override public boolean remove(Object o) { return map.keySet().remove(o); }

    /** The first n elements of elements, duplicates dropped. */
    public static KeySet fromArray(Object[] elements, int n) {
        Map map = new LinkedHashMap();
        for (int i = 0; i < n; i++) map.put(elements[i], Boolean.TRUE);
        return new KeySet(null, Collections.unmodifiableMap(map));
    }

    public static KeySet of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object[] others) {
        Object[] all = new Object[6 + others.length];
        all[0] = e1; all[1] = e2; all[2] = e3; all[3] = e4; all[4] = e5; all[5] = e6;
        System.arraycopy(others, 0, all, 6, others.length);
        return fromArray(all, all.length);
    }

    public static KeySet copyOf(Collection elements) {
        return fromArray(elements.toArray(), elements.size());
    }
}
