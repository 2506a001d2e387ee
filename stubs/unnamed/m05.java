package unnamed;

/**
 * Stands in for Kotlin's Result check (kotlin.ResultKt.throwOnFailure) under the short name the
 * code uses (ResultUtils does the work), and a state setter.
 */
public final class m05 {
    private m05() {}

    public static void x(Object result) { ResultUtils.throwOnFailure(result); }
    public static void throwOnFailure(Object result) { ResultUtils.throwOnFailure(result); }
    /** Sets a state to flag. */
    public static void setFlag(wm4<Boolean> state, boolean flag) { state.setValue(flag); }
}
