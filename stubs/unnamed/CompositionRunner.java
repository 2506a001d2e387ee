package unnamed;

/** Stands in for the Compose runtime's composer under the name CompositionRunner: a view of the one composer object (see Composer and xm2). */
public abstract class CompositionRunner extends ComposerHandle {
    CompositionRunner(androidx.compose.runtime.Composer base) {
        super(base);
    }
}
