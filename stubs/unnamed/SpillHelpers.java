package unnamed;

/**
 * Stands in for Kotlin's spilled-variable clearing (kotlin.coroutines.jvm.internal.SpillingKt) under
 * the name the code uses: a suspended state machine keeps null instead of a value it no longer needs.
 */
public final class SpillHelpers {
    private SpillHelpers() {}

    public static Object nullOutSpilledVariable(Object value) { return null; }
}
