package unnamed;

/**
 * Stands in for kotlinx-coroutines' internal NULL symbol (flow operators send it through a channel
 * in place of a null element, which a channel cannot carry) under the name NullMarker.
 */
public final class NullMarker {
    public static final Object VALUE = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private NullMarker() {
    }
}
