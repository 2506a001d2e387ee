package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stands in for the throw helpers Kotlin code compiles to (error, check, require,
 * NoWhenBranchMatchedException, NoSuchElementException) under a second name the code uses. Each
 * void member throws; none returns normally.
 */
public final class Failures {
    private Failures() {}

    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
    /** A failed requirement. */
    public static void fail() { throw new IllegalArgumentException("Failed requirement."); }
    public static void noSuchElement() { throw new NoSuchElementException(); }
    public static void noSuchElement(String message) { throw new NoSuchElementException(message); }
    public static void noBranchMatched() { throw new NoWhenBranchMatchedException(); }
    public static void noWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }
    public static void indexOutOfBounds(String message) { throw new IndexOutOfBoundsException(message); }
    /** message followed by value, as the error. */
    public static void raise(String value, String message) { throw new IllegalStateException(message + value); }
    /** The error for a value no branch expects; the caller throws it. */
    public static IllegalStateException unexpected(Object value) { return new IllegalStateException(String.valueOf(value)); }
}
