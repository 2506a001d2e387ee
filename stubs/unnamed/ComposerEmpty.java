package unnamed;

/** Stands in for the Compose runtime's Composer.Empty under the name ComposerEmpty: the marker rememberedValue gives for an empty slot. */
public final class ComposerEmpty {
    public static final Object VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
