/*
 * Exposes a read-only multimap view over a BackingMap whose values are per-key collections, with
 * the total entry count fixed at construction rather than computed. Lookups, the key set and asMap
 * all go to that same backing map, while put always throws.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapBackedMultimap extends MultimapBase implements Serializable {
    public final transient BackingMap map;
    /**
     * Total number of values across all keys, as given by the caller; size() returns it without
     * checking it against the map.
     */
    public final transient int size;

    public MapBackedMultimap(BackingMap backingMap, int i) {
        super(0);
        this.map = backingMap;
        this.size = i;
    }

    @Override
    public Map asMap() {
        return getBackingMap();
    }

    @Override
    public final boolean containsValue(Object obj) {
        // A null argument gives false without reaching the superclass search.
        return obj != null && super.containsValue(obj);
    }

    @Override
    public final Collection createValues() {
        return new MapValues(this);
    }

    @Override
    public final Collection entries() {
        // The cast requires the superclass to hand back an EntrySet; any other collection type
        // fails here with ClassCastException.
        return (EntrySet) super.entries();
    }

    @Override
    public final Iterator entryIterator() {
        return new EntryIterator(this);
    }

    @Override
    public final Collection get(Object obj) {
        ErrorLog immutableLists = (ErrorLog) this.map.get(obj);
        // A missing key yields the shared ErrorLog.EMPTY instead of null, so callers can iterate
        // the result directly.
        if (immutableLists != null) {
            return immutableLists;
        }
        EmptyCollections emptyCollections = ImmutableLists.emptyCollections;
        return ErrorLog.EMPTY;
    }

    @Override
    public final Set keySet() {
        BackingMap backingMap = this.map;
        // The key set is built once and cached on the backing map itself, so later calls reuse the
        // same instance.
        KeySet keySet = backingMap.cachedKeySet;
        if (keySet != null) {
            return keySet;
        }
        KeySet keySet2 = backingMap.createKeySet();
        backingMap.cachedKeySet = keySet2;
        return keySet2;
    }

    @Override
    public final boolean put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.size;
    }

    public BaseMap getBackingMap() {
        return this.map;
    }
}
