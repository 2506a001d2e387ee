package unnamed;

/** Stands in for the Compose runtime's Composer.Empty under the name ComposerDefaults: the marker rememberedValue gives for an empty slot. */
public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
