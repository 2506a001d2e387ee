package unnamed;

/** Stands in for the Compose runtime's composer under the name ComposerHandle: a view of the one composer object (see Composer and xm2). */
public abstract class ComposerHandle extends Composer2 {
    ComposerHandle(androidx.compose.runtime.Composer base) {
        super(base);
    }
}
