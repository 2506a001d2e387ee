package unnamed;

/** Stands in for the Compose runtime's CompositionLocal under the name LocalKey: a view of a composition local (see AppLogTag). */
public interface LocalKey {
    /** The real composition local. */
    androidx.compose.runtime.ProvidableCompositionLocal<Object> local();
}
