package unnamed;

import java.util.RandomAccess;

/**
 * Stands in for Kotlin's AbstractList.SubList under the name the code gives it: a read-only view
 * of list from fromIndex (inclusive) to toIndex (exclusive).
 */
public final class ReadOnlySubList extends AbstractReadOnlyList implements RandomAccess {
    public final AbstractReadOnlyList list;
    public final int fromIndex;
    public final int size;

    public ReadOnlySubList(AbstractReadOnlyList list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        q73.q(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public int a() {
        return size;
    }

    @Override
    public Object get(int index) {
        q73.m(index, size);
        return list.get(fromIndex + index);
    }
}
