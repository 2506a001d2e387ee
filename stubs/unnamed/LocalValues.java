package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name LocalValues: a view of the one local-map object (see w95). */
public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
