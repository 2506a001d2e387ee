package unnamed;

/**
 * Stands in for Guava's RegularImmutableList under the short name the code uses: an immutable list
 * over an array nobody else holds; A is the empty list.
 */
public class x16 extends e23 {
    public static final x16 A = new x16(new Object[0]);

    private final Object[] elements;

    x16(Object[] elements) {
        this.elements = elements;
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
