package unnamed;

import java.util.Collection;

/**
 * Stands in for Guava's ImmutableList (see AbstractImmutableList) under the short name the code
 * uses: m is builder(), o is copyOf; x16 holds the elements.
 */
public abstract class e23 extends ImmutableListBase {
    protected e23() {
        super((byte) 0);
    }

    public static u13 m() {
        return new u13();
    }

    public static e23 o(Collection elements) {
        return elements.isEmpty() ? x16.A : new x16(elements.toArray());
    }
}
