package unnamed;

import java.util.AbstractList;

/** Stands in for kotlinx.collections.immutable's empty persistent list under the short name q32 (w, persistentListOf()). */
public final class q32 extends AbstractList<Object> {
    public static final q32 w = new q32();

    private q32() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
