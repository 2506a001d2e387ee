package unnamed;

/**
 * Stands in for Guava's NaturalOrdering under the short name the code uses: x orders Comparables
 * by compareTo (nulls refused).
 */
public final class co4 extends SortOrdering {
    public static final co4 x = new co4();

    private co4() {
        super(0);
    }

    @Override
    public int compare(Object left, Object right) {
        if (left == null || right == null) {
            throw new NullPointerException();
        }
        return ((Comparable) left).compareTo(right);
    }
}
