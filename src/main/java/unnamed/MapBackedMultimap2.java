/*
 * Multimap that keeps each key's values in a collection stored in a backing map and tracks a
 * running totalSize, so size() costs nothing. put makes a collection for a new key through the
 * subclass's createCollection and counts a value only when add accepts it. clear empties every
 * collection before the map and zeroes the count. get and valueIterator hand out wrappers or
 * iterators built with a reference to this multimap.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public abstract class MapBackedMultimap2<K, V> extends BaseMultimap<K, V> implements Serializable {

    public final transient Map<K, Collection<V>> map;
    public transient int totalSize;

    public MapBackedMultimap2(Map<K, Collection<V>> map) {
        super(0);
        // The map must start empty because totalSize starts at 0 and would not match entries
        // already present.
        AppUiHelpers.ensureTrue(map.isEmpty());
        this.map = map;
    }

    @Override
    public final void clear() {
        // Collections are cleared one by one first, so any collection already handed out through
        // get also becomes empty, not just the map.
        for (Collection<V> collection : map.values()) {
            collection.clear();
        }
        map.clear();
        totalSize = 0;
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return new AsMapView(this, map);
    }

    @Override
    public Set<K> createKeySet() {
        return new KeySetView(this, map);
    }

    @Override
    public Collection<V> values() {
        return super.values();
    }

    @Override
    public final Iterator<V> valueIterator() {
        return new MapEntryIterator(this, (byte) 0);
    }

    @Override
    public Collection<V> get(K key) {
        Collection<V> collection = map.get(key);
        // An absent key gets a fresh collection that is wrapped but not stored in the map, so get
        // never returns null.
        return wrapCollection(key, collection == null ? createCollection() : collection);
    }

    @Override
    public final int size() {
        return totalSize;
    }

    public abstract Collection<V> createCollection();

    public final boolean put(K key, V value) {
        Collection<V> collection = map.get(key);
        if (collection == null) {
            collection = createCollection();
            // A brand-new collection must accept its first value; a refusal means createCollection
            // broke the Collection contract.
            if (!collection.add(value)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            totalSize++;
            map.put(key, collection);
            return true;
        }
        if (collection.add(value)) {
            totalSize++;
            return true;
        }
        return false;
    }

    public Collection<V> wrapCollection(K key, Collection<V> collection) {
        // The cast assumes createCollection returns a List; any other collection makes this throw
        // ClassCastException.
        List<V> list = (List<V>) collection;
        if (list instanceof RandomAccess) {
            return new WrappedRandomAccessList(this, key, list, null);
        }
        return new WrappedList(this, key, list, null);
    }
}
