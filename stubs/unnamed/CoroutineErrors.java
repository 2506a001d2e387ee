package unnamed;

import java.io.EOFException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlinx.serialization.UnknownFieldException;

/**
 * Stands in for the throw helpers that Kotlin code compiles to (kotlin's error/check/require/TODO,
 * NoWhenBranchMatchedException, kotlinx.serialization's UnknownFieldException) under the name the
 * code uses. Each member throws; none returns normally.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {}

    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
    public static void reportError(String message) { throw new IllegalStateException(message); }
    public static void report(String message) { throw new IllegalStateException(message); }
    public static void error(String message) { throw new IllegalStateException(message); }
    public static void failCheck(String message) { throw new IllegalStateException(message); }
    public static void unsupported(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void invalid(String message) { throw new IllegalArgumentException(message); }
    public static void notImplemented(String message) { throw new NotImplementedError(message); }

    public static void noWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }
    public static void throwNoWhenBranch() { throw new NoWhenBranchMatchedException(); }
    public static void unreachable() { throw new NoWhenBranchMatchedException(); }
    public static void reportUnreachable() { throw new NoWhenBranchMatchedException(); }
    public static void unexpected() { throw new NoWhenBranchMatchedException(); }
    public static void n() { throw new NoWhenBranchMatchedException(); }
    public static void fail() { throw new NoWhenBranchMatchedException(); }

    public static void unknownIndex(int index) { throw new UnknownFieldException(index); }
    public static void throwUnknownField(int index) { throw new UnknownFieldException(index); }
    public static void throwUnknownElement(int index) { throw new UnknownFieldException(index); }

    /** Input ended where more was required. */
    public static void signalEndOfInput() { CoroutineErrors.<RuntimeException>sneaky(new EOFException()); }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T { throw (T) t; }
}
