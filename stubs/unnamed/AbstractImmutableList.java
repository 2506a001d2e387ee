package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stands in for Guava's ImmutableList as its subclasses here reach it (Guava's own can't be
 * subclassed): a random-access list whose subclass gives get and size; every change throws
 * UnsupportedOperationException. The variant tells the merged subclasses apart.
 */
public abstract class AbstractImmutableList extends AbstractList<Object> implements RandomAccess {
    public final byte variant;

    protected AbstractImmutableList(byte variant) {
        this.variant = variant;
    }
}
