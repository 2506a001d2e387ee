package unnamed;

/**
 * Stands in for Kotlin's Result check (kotlin.ResultKt.throwOnFailure) under the name the code
 * uses: a failed Result (the stdlib's or a FailureResult) rethrows its exception.
 */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) { ResultUtils.throwOnFailure(result); }
    public static void checkResult(Object result) { ResultUtils.throwOnFailure(result); }
    public static void throwIfFailed(Object result) { ResultUtils.throwOnFailure(result); }
}
