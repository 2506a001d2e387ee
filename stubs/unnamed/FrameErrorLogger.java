package unnamed;

/** Static helpers merged under the short name FrameErrorLogger (called members only). */
public final class FrameErrorLogger {
    private FrameErrorLogger() {
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    /** Kotlin's error() of a message built from five parts (the Room driver's name check). */
    public static void fail(String a, String b, String c, String d, String e) {
        throw new IllegalStateException(a + b + c + d + e);
    }

    /** Tink's TinkBugException: a parameter set that fails to build is a bug (CacheSpecs). */
    public static void report(Exception exception) {
        throw new com.google.crypto.tink.internal.TinkBugException(exception);
    }
}
