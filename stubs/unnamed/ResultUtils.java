package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Stands in for Kotlin's Result helpers (exceptionOrNull, throwOnFailure) under the name the code
 * uses, and a boxed Result value; a result value is failed when it is the stdlib's Result.Failure or a FailureResult.
 */
public final class ResultUtils {
    /** A finished call's result value, as a boxed Result holds it. */
    public final Object value;

    public ResultUtils(Object value) { this.value = value; }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof FailureResult) return ((FailureResult) result).exception;
        if (result instanceof Result.Failure) return ((Result.Failure) result).exception;
        return null;
    }
    public static Throwable ExceptionUtils(Object result) { return exceptionOrNull(result); }
    public static Throwable exceptionOf(Object result) { return exceptionOrNull(result); }

    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) ResultKt.throwOnFailure(ResultKt.createFailure(((FailureResult) result).exception));
        ResultKt.throwOnFailure(result);
    }
}
