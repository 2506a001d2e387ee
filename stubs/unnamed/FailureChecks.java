package unnamed;

/** Stands in for Kotlin's Result check under another name the code uses; ResultUtils does the work. */
public final class FailureChecks {
    private FailureChecks() {}

    public static void throwOnFailure(Object result) { ResultUtils.throwOnFailure(result); }
}
