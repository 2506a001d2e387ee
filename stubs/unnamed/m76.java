package unnamed;

/**
 * Stands in for Guava's CollectPreconditions under the short name the code uses: h is
 * checkNonnegative.
 */
public final class m76 {
    private m76() {
    }

    public static int h(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
