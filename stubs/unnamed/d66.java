package unnamed;

/**
 * Stands in for Kotlin's Result under the short name d66: a boxed result value (new d66(value))
 * and exceptionOrNull (a), handed on to ResultUtils, which does the work.
 */
public final class d66 {
    public final Object value;

    public d66(Object value) { this.value = value; }

    /** The failure a result value holds, or null for a success. */
    public static Throwable a(Object result) { return ResultUtils.exceptionOrNull(result); }
}
