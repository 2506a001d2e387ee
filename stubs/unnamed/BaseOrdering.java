package unnamed;

import java.util.Comparator;

/**
 * Stands in for Guava's Ordering (com.google.common.collect, not a dependency here) under the name
 * the code uses: a comparator whose reverse is a ReverseOrdering around it. The int its subclasses
 * pass to the constructor is not kept.
 */
public abstract class BaseOrdering implements Comparator {
    public BaseOrdering(int unused) {}

    public BaseOrdering reverse() { return new ReverseOrdering(this); }
}
