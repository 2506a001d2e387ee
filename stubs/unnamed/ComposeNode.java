package unnamed;

/** Stands in for the Compose runtime's Composer.Empty under the name ComposeNode: the marker rememberedValue gives for an empty slot; and Updater.set and reconcile. */
public final class ComposeNode {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    /** ComposeUiNode's constructor under the name the home card checks before it opens its node. */
    public static final Object factory = ScopeSupervisor.nodeConstructor;

    /** ComposeUiNode's companion, as the lyrics appearance reads it before its constructor. */
    public static final Object instance = factory;

    /** Updater.set and Updater.reconcile under this name (the storage settings' column nodes). */
    public static void set(androidx.compose.runtime.Composer composer, Object value, Object setter) {
        ComposeNodeUpdater.set(composer, value, setter);
    }

    public static void reconcile(androidx.compose.runtime.Composer composer, Object block) {
        ComposeNodeUpdater.update(composer, block);
    }

    private ComposeNode() {
    }
}
