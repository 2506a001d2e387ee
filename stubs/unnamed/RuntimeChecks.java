// Stands in for the Compose runtime's internal error helpers (composeImmediateRuntimeError,
// throwIllegalStateException) under the name the lowered code calls them by.
package unnamed;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
