package unnamed;

/** Stands in for Kotlin's Result.exceptionOrNull under another name the code uses; ResultUtils does the work. */
public final class Results {
    private Results() {}

    public static Throwable exceptionOrNull(Object result) { return ResultUtils.exceptionOrNull(result); }
}
