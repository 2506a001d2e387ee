package unnamed;

import java.util.Iterator;

/**
 * Stands in for Guava's UnmodifiableIterator (the base of UnmodifiableListIterator) under the name
 * ListElementIterator extends: remove always throws. The variant tells the merged subclasses apart.
 */
public abstract class _ListIteratorBase implements Iterator {
    public final byte variant;

    protected _ListIteratorBase(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
