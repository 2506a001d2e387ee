/*
 * Set view over one of four map types chosen by kind: 0 a CompactMap, 1 a LazyMap, 2 a NodeMap,
 * any other value a LazySortedMap. Size and iteration read the map directly, loading lazy maps
 * first so both see every entry. Only kinds 1 and 3 answer contains by key lookup; the rest use
 * AbstractSet's scan of the iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class SetView extends AbstractSet {
    public final byte kind;
    public final Object source;

    public SetView(Object source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean contains(Object obj) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 1: {
                LazyMap lazyMap = (LazyMap) source;
                // obj must be a Map.Entry or the cast throws ClassCastException; an entry whose
                // stored value is null never matches, since found must be non-null.
                Map.Entry<?, ?> entry = (Map.Entry) obj;
                Object found = lazyMap.get(entry.getKey());
                Object value = entry.getValue();
                return found != null && found.equals(value);
            }
            case 3: {
                LazySortedMap sortedMap = (LazySortedMap) source;
                Map.Entry<?, ?> entry2 = (Map.Entry) obj;
                Object key = entry2.getKey();
                Object found2 = sortedMap.get(key);
                Object value2 = entry2.getValue();
                return found2 != null && found2.equals(value2);
            }
            default:
                return super.contains(obj);
        }
    }

    @Override
    public Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return new CompactMapIterator((CompactMap) source);
            case 1:
                LazyMap lazyMap = (LazyMap) source;
                lazyMap.ensureLoaded();
                return new LazyMapIterator(lazyMap);
            case 2:
                // Unlike the other kinds, the NodeMap iterator receives this view rather than the
                // source map.
                return new NodeMapIterator(this, (byte) 0);
            default:
                LazySortedMap sortedMap = (LazySortedMap) source;
                sortedMap.ensureLoaded();
                return new LazyMapIterator(sortedMap);
        }
    }

    @Override
    public int size() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((CompactMap) source).size;
            case 1:
                LazyMap lazyMap = (LazyMap) source;
                // Loading before reading size keeps it in step with what iterator returns.
                lazyMap.ensureLoaded();
                return lazyMap.size;
            case 2:
                return ((NodeMap) source).size;
            default:
                LazySortedMap sortedMap = (LazySortedMap) source;
                sortedMap.ensureLoaded();
                return sortedMap.size;
        }
    }
}
