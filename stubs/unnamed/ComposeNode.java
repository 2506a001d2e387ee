package unnamed;

/** Stands in for the Compose runtime's Composer.Empty under the name ComposeNode: the marker rememberedValue gives for an empty slot. */
public final class ComposeNode {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposeNode() {
    }
}
