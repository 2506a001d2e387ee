// Stands in for androidx.collection's MutableScatterMap (served) under the name IndexSet, as the Compose
// runtime's lowered code reads it (DependencyTracker's scope maps; a chain's pending operations by handle, a
// change list's paused scopes): calls hand on to a served map, and its slot arrays, which the served class
// keeps internal to Kotlin callers, are mirrored in the public fields keys, values and metadata after each
// change. MultiMaps is the runtime's ScopeMap over one: each key holds one value or an IdentityScopeSet of them.
package unnamed;

import androidx.collection.MutableScatterMap;

public final class IndexSet {
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();
    public Object[] keys;
    public Object[] values;
    public long[] metadata;

    public IndexSet() {
        mirror();
    }

    private void mirror() {
        keys = map.keys;
        values = map.values;
        metadata = map.metadata;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    public void set(Object key, Object value) {
        map.set(key, value);
        mirror();
    }

    public Object remove(Object key) {
        Object removed = map.remove(key);
        mirror();
        return removed;
    }

    public void removeAt(int index) {
        map.removeValueAt(index);
        mirror();
    }

    public void clear() {
        map.clear();
        mirror();
    }
}

final class MultiMaps {
    private MultiMaps() {}

    static IndexSet create() {
        return new IndexSet();
    }

    /** Adds value to the key's values. */
    static void add(IndexSet map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            map.set(key, value);
        } else if (existing instanceof IdentityScopeSet) {
            ((IdentityScopeSet) existing).add(value);
        } else if (existing != value) {
            IdentityScopeSet set = new IdentityScopeSet();
            set.add(existing);
            set.add(value);
            map.set(key, set);
        }
    }

    /** Takes value out of the key's values; a key left with none goes. */
    static void remove(IndexSet map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing instanceof IdentityScopeSet) {
            IdentityScopeSet set = (IdentityScopeSet) existing;
            set.remove(value);
            if (!set.isNotEmpty()) {
                map.remove(key);
            }
        } else if (existing == value) {
            map.remove(key);
        }
    }

    /** Takes value out of every key's values. */
    static void removeValueEverywhere(IndexSet map, Object value) {
        for (Object key : new java.util.ArrayList<>(map.map.asMap().keySet())) {
            remove(map, key, value);
        }
    }
}
