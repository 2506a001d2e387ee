package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Stands in for the Kotlin standard library's SetBuilder (the set buildSet fills; internal to the
 * library) under the name SearchKeySet: a set in insertion order that is filled, then built, and
 * read-only from then on. backing is what holds the items (its build() ends the filling); EMPTY
 * is the shared built empty set.
 */
public final class SearchKeySet extends AbstractSet<Object> {
    public static final SearchKeySet EMPTY = new SearchKeySet();

    static {
        EMPTY.backing.build();
    }

    public final Backing backing = new Backing();

    public static final class Backing {
        final LinkedHashSet<Object> items = new LinkedHashSet<>();
        boolean built;

        public void build() {
            built = true;
        }

        void checkMutable() {
            if (built) throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        backing.checkMutable();
        return backing.items.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> inner = backing.items.iterator();
        return new Iterator<Object>() {
            @Override public boolean hasNext() { return inner.hasNext(); }
            @Override public Object next() { return inner.next(); }
            @Override public void remove() {
                backing.checkMutable();
                inner.remove();
            }
        };
    }

    @Override
    public int size() {
        return backing.items.size();
    }
}
