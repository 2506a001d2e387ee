package unnamed;

import java.util.Collection;

/**
 * Stands in for Guava's ImmutableList (see AbstractImmutableList) under the short name the code
 * uses: m is builder(), o is copyOf, w sortedCopyOf; x is the empty list's iterator (EMPTY_ITR);
 * x16 holds the elements.
 */
public abstract class e23 extends ImmutableListBase {
    public static final a23 x = new a23(x16.A, 0);

    protected e23() {
        super((byte) 0);
    }

    public static u13 m() {
        return new u13();
    }

    /** The elements sorted by comparator (stable: equal ones keep their order). */
    public static x16 w(java.util.Comparator comparator, Collection elements) {
        Object[] array = elements.toArray();
        java.util.Arrays.sort(array, comparator);
        return new x16(array);
    }

    public static e23 o(Collection elements) {
        return elements.isEmpty() ? x16.A : new x16(elements.toArray());
    }
}
