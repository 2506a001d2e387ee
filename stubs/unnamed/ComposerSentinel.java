package unnamed;

/** Stands in for the Compose runtime's Composer.Empty under the name ComposerSentinel: the marker rememberedValue gives for an empty slot. */
public final class ComposerSentinel {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerSentinel() {
    }
}
