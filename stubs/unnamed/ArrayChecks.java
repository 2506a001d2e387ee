package unnamed;

/**
 * Stands in for Guava's ObjectArrays.checkElementsNotNull under the merged copy's name: the first
 * length elements of an array, each checked not null.
 */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static Object[] checkElementsNotNull(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
