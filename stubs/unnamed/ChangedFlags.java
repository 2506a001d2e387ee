package unnamed;

/** Stands in for the Compose runtime's updateChangedFlags (RecomposeScopeImplKt) under the name ChangedFlags (update). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return Bits.updateChangedFlags(flags);
    }
}
