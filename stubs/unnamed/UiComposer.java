package unnamed;

/** Stands in for the Compose runtime's composer under the name UiComposer: a view of the one composer object (see Composer and xm2). */
public abstract class UiComposer extends CompositionRunner {
    UiComposer(androidx.compose.runtime.Composer base) {
        super(base);
    }
}
