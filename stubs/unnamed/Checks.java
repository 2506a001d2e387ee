/*
 * Precondition helpers that throw on failure: the argument checks and fail give
 * IllegalArgumentException, the state checks IllegalStateException, and checkNotNull gives
 * NullPointerException carrying its message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for precondition helpers (Kotlin's require/check, Guava-style checkState/checkArgument/
 * checkNotNull) under the name the code uses. A failed check throws.
 */
public final class Checks {
    private Checks() {}

    public static void fail(String message) { throw new IllegalArgumentException(message); }
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void reportIllegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void checkState(boolean ok) { if (!ok) throw new IllegalStateException(); }
    public static void checkArgument(boolean ok) { if (!ok) throw new IllegalArgumentException(); }
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }
    public static <T> T requireState(T value, String message) {
        if (value == null) throw new IllegalStateException(message);
        return value;
    }
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
