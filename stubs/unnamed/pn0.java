package unnamed;

/**
 * Stands in for the throw helpers that the shrinker moved out of the Kotlin runtime, coroutines and
 * protobuf-lite code under the short name pn0: n a when without a matching branch, o an illegal
 * state with its message, p an illegal argument with its message.
 */
public final class pn0 {
    private pn0() {
    }

    public static void n() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }
}
