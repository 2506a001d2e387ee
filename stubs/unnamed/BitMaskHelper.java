package unnamed;

/** Stands in for the Compose runtime's updateChangedFlags (RecomposeScopeImplKt) under the name BitMaskHelper; also a node's traverseAncestors (collect). */
public final class BitMaskHelper {
    private BitMaskHelper() {
    }

    public static int updateChangedFlags(int flags) { return Bits.updateChangedFlags(flags); }
    public static int updateFlags(int flags) { return Bits.updateChangedFlags(flags); }
    public static int changedFlags(int flags) { return Bits.updateChangedFlags(flags); }
    public static int changedBits(int flags) { return Bits.updateChangedFlags(flags); }
    public static int mask(int flags) { return Bits.updateChangedFlags(flags); }

    /** traverseAncestors(key): block runs on each node above source with that key, until it answers false. */
    public static void collect(FilterSource source, Object key, kotlin.jvm.functions.Function1 block) {
        for (FilterSource node = source.getParentSource(); node != null; node = node.getParentSource()) {
            if (node.getTraverseKey() == key && !Boolean.TRUE.equals(block.invoke(node))) {
                return;
            }
        }
    }
}
