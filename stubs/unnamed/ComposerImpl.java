package unnamed;

/** Stands in for the Compose runtime's composer under the name ComposerImpl: a view of the one composer object (see Composer and xm2). */
public abstract class ComposerImpl extends Composer {
    ComposerImpl(androidx.compose.runtime.Composer base) {
        super(base);
    }
}
