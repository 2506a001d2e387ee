/*
 * Abstract list whose final size() and remove(int) delegate to the abstract count() and
 * takeAt(int), so subclasses supply those hooks plus get(int).
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, MutableListMarker {

    public AbstractIndexedList() {
    }

    public abstract int count();

    public abstract Object takeAt(int index);

    @Override
    public final Object remove(int index) {
        return takeAt(index);
    }

    @Override
    public final int size() {
        return count();
    }

    public AbstractIndexedList(int unused) {
    }
}
