package unnamed;

/** Stands in for the Compose runtime's Composer.Empty under the name Empty2: the marker rememberedValue gives for an empty slot. */
public final class Empty2 {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Empty2() {
    }
}
