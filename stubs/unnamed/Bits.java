package unnamed;

/**
 * Stands in for library statics under the name Bits: the Compose runtime's updateChangedFlags
 * (RecomposeScopeImplKt) under its several names, and kotlinx-coroutines' SupervisorJob (create,
 * newJob).
 */
public final class Bits {
    private Bits() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) { return updateChangedFlags(flags); }
    public static int mask(int flags) { return updateChangedFlags(flags); }
    public static int changedMask(int flags) { return updateChangedFlags(flags); }
    public static int n(int flags) { return updateChangedFlags(flags); }
    public static int updatedBits(int flags) { return updateChangedFlags(flags); }
    public static int updateFlags(int flags) { return updateChangedFlags(flags); }
    public static int of(int flags) { return updateChangedFlags(flags); }
    public static int updateChanged(int flags) { return updateChangedFlags(flags); }
    public static int mergeChanged(int flags) { return updateChangedFlags(flags); }
    public static int mergeFlags(int flags) { return updateChangedFlags(flags); }
    public static int keyFor(int flags) { return updateChangedFlags(flags); }

    public static kotlinx.coroutines.CompletableJob create() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return create();
    }
}
