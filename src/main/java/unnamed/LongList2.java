/*
 * Abstract random-access list with a long[] field named values; subclasses supply append and
 * indexed reads of primitive longs.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class LongList2 extends AbstractIndexedList implements RandomAccess {
    public long[] values;

    public abstract void append(long value);

    public abstract long getLongAt(int index);
}
