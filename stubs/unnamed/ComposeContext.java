package unnamed;

/** Stands in for the Compose runtime's composer under the name ComposeContext: a view of the one composer object (see Composer and xm2). */
public abstract class ComposeContext extends ComposerImpl {
    ComposeContext(androidx.compose.runtime.Composer base) {
        super(base);
    }
}
