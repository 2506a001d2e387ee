package unnamed;

/** Stands in for Kotlin's Result check under another name the code uses; ResultUtils does the work. */
public final class ResultUtils2 {
    private ResultUtils2() {}

    public static void throwIfFailed(Object result) { ResultUtils.throwOnFailure(result); }
}
