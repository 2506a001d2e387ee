/*
 * Abstract read-only list whose change operations (insert, append, removeAt, replace and
 * withOrdering) each return an x1 that a subclass supplies. Membership, iteration and sub-lists
 * are built on indexOf, listIterator(int) and SubListView. appendAll goes through the builder that
 * newBuilder returns.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class x1 extends AbstractReadOnlyList {
    public abstract x1 insert(int i, Object obj);

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection returns true at once; otherwise each element goes through contains,
        // which relies on indexOf. Checking [a, b] against a list that holds only a therefore
        // stops at b and returns false.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object o : iterable) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    public abstract x1 append(Object obj);

    public x1 appendAll(Collection collection) {
        // Starts from the subclass's builder, adds every element of the collection with addAll,
        // and returns what build produces; subclasses can override this method.
        ListChangeBuilder builder = newBuilder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract ListChangeBuilder newBuilder();

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public abstract x1 removeAt(int i);

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public abstract x1 replace(int i, Object obj);

    public abstract x1 withOrdering(ElementFilter filter);

    @Override
    public final List subList(int i, int i1) {
        return new SubListView(this, i, i1);
    }

    public x1() {
        super(0);
    }
}
