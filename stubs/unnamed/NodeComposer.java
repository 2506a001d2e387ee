package unnamed;

/** Stands in for the Compose runtime's composer under the name NodeComposer: a view of the one composer object (see Composer and xm2). */
public abstract class NodeComposer extends ComposeContext {
    NodeComposer(androidx.compose.runtime.Composer base) {
        super(base);
    }
}
