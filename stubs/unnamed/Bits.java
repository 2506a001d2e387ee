package unnamed;

/** Stands in for the Compose runtime's updateChangedFlags (RecomposeScopeImplKt) under the name Bits and its other names. */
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
}
