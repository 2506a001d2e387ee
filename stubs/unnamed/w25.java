package unnamed;

/** Stands in for the Compose runtime's updateChangedFlags (RecomposeScopeImplKt) under the short name w25 (n). */
public final class w25 {
    private w25() {
    }

    public static int n(int flags) {
        return Bits.updateChangedFlags(flags);
    }
}
