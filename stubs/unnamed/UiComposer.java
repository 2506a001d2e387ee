package unnamed;

/** Stands in for the Compose runtime's composer under the name UiComposer: a view of the one composer object (see Composer). */
public abstract class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer base) {
        super(base);
    }
}
