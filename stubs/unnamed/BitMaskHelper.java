package unnamed;

/** Stands in for the Compose runtime's updateChangedFlags (RecomposeScopeImplKt) under the name BitMaskHelper. */
public final class BitMaskHelper {
    private BitMaskHelper() {
    }

    public static int updateChangedFlags(int flags) { return Bits.updateChangedFlags(flags); }
    public static int updateFlags(int flags) { return Bits.updateChangedFlags(flags); }
    public static int changedFlags(int flags) { return Bits.updateChangedFlags(flags); }
    public static int changedBits(int flags) { return Bits.updateChangedFlags(flags); }
    public static int mask(int flags) { return Bits.updateChangedFlags(flags); }
}
