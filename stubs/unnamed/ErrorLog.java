package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Stands in for Guava's ImmutableList under the merged copy's name: a list fixed at construction,
 * read by index.
 */
public class ErrorLog extends AbstractList<Object> implements RandomAccess {
    public static final ErrorLog NONE = new ErrorLog(java.util.Collections.emptyList());

    /** The empty list as MapBackedMultimap names it (the same list as NONE). */
    public static final ErrorLog EMPTY = NONE;

    private final Object[] elements;
    /** Its element count (size() as CompositeLoader reads it). */
    public final int size;

    public ErrorLog(Collection<?> elements) {
        this.elements = new ArrayList<Object>(elements).toArray();
        this.size = this.elements.length;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
