package unnamed;

/** Stands in for the Compose runtime's composer under the name CompositionRunner: a view of the one composer object (see Composer and xm2). */
public abstract class CompositionRunner extends ComposerHandle {
    CompositionRunner(androidx.compose.runtime.Composer base) {
        super(base);
    }

    /**
     * What a nested composition swaps in and restores (DispatchLambda4 kind 10): the owner and
     * whether the context is enabled, the apply target, the slots and the pending entries; the
     * composer keeps them as they are set.
     */
    public final RunContext context = new RunContext();
    public ApplyTarget applyTarget;
    public Object slots;
    public Object pending;

    public static final class RunContext {
        public ScopeState owner;
        public boolean enabled = true;
    }

    /** The real runtime recomposes inside its own composer; this view holds nothing of its own to recompose. */
    public void recompose(Object invalidations, Object block) {
    }
}
