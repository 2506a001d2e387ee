package unnamed;

/** Stands in for the Compose runtime's Composer.Empty under the short name nd1: a is the marker rememberedValue gives for an empty slot. */
public final class nd1 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private nd1() {
    }
}
