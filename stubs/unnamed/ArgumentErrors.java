// Stands in for Kotlin's require-failure throw (kotlin-stdlib) under the name HostPort calls: throws
// IllegalArgumentException with the message; never returns.
package unnamed;

public final class ArgumentErrors {
    private ArgumentErrors() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
