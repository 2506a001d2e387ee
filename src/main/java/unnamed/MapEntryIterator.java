/*
 * Walks every value held in a MapBackedMultimap2 whose map stores one Collection per key. In mode
 * 0 it returns the bare values; in any other mode it returns KeyValueEntry pairs of key and value.
 * It keeps an outer iterator over map entries and an inner one over the current key's collection.
 * It moves to the next entry only when the inner iterator has nothing left.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntryIterator implements Iterator {
    public final Iterator entries;

    public Collection currentCollection;
    public final MapBackedMultimap2 owner;
    public Object currentKey;
    public Iterator valueIterator;

    // 0 yields values, any other mode yields key/value entries
    public final byte mode;

    public MapEntryIterator(MapBackedMultimap2 multimap2, byte mode) {
        this.mode = mode;
        this.owner = multimap2;
        this.entries = multimap2.map.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        this.valueIterator = y83.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        Object value;
        // Moves to the next map entry only when the current collection has nothing left. A key
        // with values a and b therefore yields a, then b, before the next key is loaded.
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entries.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentCollection = collection;
            this.valueIterator = collection.iterator();
        }
        Object key = this.currentKey;
        Object next = this.valueIterator.next();
        if (this.mode != 0) value = new KeyValueEntry(key, next);
        else value = next;
        return value;
    }

    @Override
    public final void remove() {
        // The value is removed first, so the emptiness check sees the collection after the
        // removal. Removing a key's last value also removes that key's map entry.
        this.valueIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) this.entries.remove();
        // The owner's totalSize drops by one for each removed value, whether or not the entry
        // itself went away.
        this.owner.totalSize--;
    }
}
