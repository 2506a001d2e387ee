package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Stands in for Kotlin's set builder (kotlin.collections.builders.SetBuilder, behind buildSet) under
 * the name the code uses: a set kept in insertion order over the keys of backing, writable until
 * BuilderSets.build hands it out.
 */
public final class BuilderSet extends AbstractSet<Object> {
    public final LinkedHashMap<Object, Boolean> backing = new LinkedHashMap<>();
    boolean built;

    @Override
    public boolean add(Object element) {
        if (built) throw new UnsupportedOperationException();
        return backing.put(element, Boolean.TRUE) == null;
    }

    @Override
    public boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> keys = backing.keySet().iterator();
        return new Iterator<Object>() {
            public boolean hasNext() { return keys.hasNext(); }
            public Object next() { return keys.next(); }
            public void remove() {
                if (built) throw new UnsupportedOperationException();
                keys.remove();
            }
        };
    }

    @Override
    public int size() {
        return backing.size();
    }
}
