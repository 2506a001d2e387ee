// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilder and its entries iteration as the
// Compose runtime bundles them (internal there), as DelegatedMutableState (the builder's mutable entry)
// reaches them: MapBuilder the builder, here a one-level trie whose root holds the keys and values in turn
// (put, containsKey, modCount; a put copies the root, as a builder copies a node it does not own);
// EntriesIterator its entries iterator over SlotStorage, the base iterator (ready while an entry is left,
// its path of TrieNodeIterator nodes and the current one, resetPath after a put, expectedModCount);
// MapEntryBase a map entry and EditableEntry a mutable one.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapBuilder extends AbstractMap<Object, Object> {
    public Object[] root = new Object[0];
    public int modCount;

    int indexOf(Object key) {
        for (int i = 0; i < root.length; i += 2) {
            if (java.util.Objects.equals(root[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : root[i + 1];
    }

    @Override
    public Object put(Object key, Object value) {
        int i = indexOf(key);
        Object old = null;
        Object[] copy;
        if (i >= 0) {
            old = root[i + 1];
            copy = root.clone();
        } else {
            copy = java.util.Arrays.copyOf(root, root.length + 2);
            i = root.length;
            copy[i] = key;
        }
        copy[i + 1] = value;
        root = copy;
        modCount++;
        return old;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new EntriesIterator(MapBuilder.this);
            }

            @Override
            public int size() {
                return root.length / 2;
            }
        };
    }
}

/** A trie node's iterator: its buffer of keys and values and the index of the current key. */
final class TrieNodeIterator {
    public Object[] buffer;
    public int index;

    TrieNodeIterator(Object[] buffer, int index) {
        this.buffer = buffer;
        this.index = index;
    }
}

/** The builder's base iterator: the path down to the current key. */
final class SlotStorage {
    public final MapBuilder table;
    public final TrieNodeIterator[] path = new TrieNodeIterator[1];
    public int pathIndex;
    public boolean ready;
    public int expectedModCount;

    SlotStorage(MapBuilder table) {
        this.table = table;
        this.expectedModCount = table.modCount;
        path[0] = new TrieNodeIterator(table.root, 0);
        ready = table.root.length > 0;
    }

    /** Points the path at the key in the (rebuilt) root. */
    public void resetPath(int hash, Object root, Object key, int depth) {
        Object[] buffer = (Object[]) root;
        int found = table.indexOf(key);
        int index = found < 0 ? buffer.length : found;
        path[0] = new TrieNodeIterator(buffer, index);
        pathIndex = depth;
        ready = index < buffer.length;
    }

    void checkForComodification() {
        if (table.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}

/** The builder's entries iterator; each entry it gives writes through to the builder. */
final class EntriesIterator implements Iterator<Map.Entry<Object, Object>>, kotlin.jvm.internal.markers.KMutableIterator {
    public final SlotStorage delegate;

    EntriesIterator(MapBuilder builder) {
        this.delegate = new SlotStorage(builder);
    }

    @Override
    public boolean hasNext() {
        return delegate.ready;
    }

    @Override
    public Map.Entry<Object, Object> next() {
        delegate.checkForComodification();
        if (!delegate.ready) {
            Exceptions.throwNoSuchElement();
        }
        TrieNodeIterator node = delegate.path[delegate.pathIndex];
        Object key = node.buffer[node.index];
        Object value = node.buffer[node.index + 1];
        node.index += 2;
        delegate.ready = node.index < node.buffer.length;
        return new DelegatedMutableState(this, key, value);
    }
}

/** A map entry of a key and its value. */
class MapEntryBase implements Map.Entry<Object, Object> {
    public final Object key;
    public final Object value;

    MapEntryBase(Object key, Object value, byte kind) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/** A map entry whose value can be set. */
interface EditableEntry extends Map.Entry<Object, Object>, kotlin.jvm.internal.markers.KMutableMap.Entry {}
