package unnamed;

/** Stands in for the Compose runtime's Composer.Empty under the name ComposerCompanion: the marker rememberedValue gives for an empty slot. */
public final class ComposerCompanion {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
