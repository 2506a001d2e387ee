package unnamed;

import kotlin.ResultKt;

/**
 * Stands in for Kotlin's Result check (kotlin.ResultKt.throwOnFailure) under the name the code
 * uses: a failed Result rethrows its exception.
 */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
    public static void checkResult(Object result) { ResultKt.throwOnFailure(result); }
    public static void throwIfFailed(Object result) { ResultKt.throwOnFailure(result); }
}
