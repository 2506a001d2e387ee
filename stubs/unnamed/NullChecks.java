package unnamed;

/**
 * Stands in for Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the name NullChecks: a
 * value that must not be null, and the failure with its message.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
