package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name LocalScope: a view of the one local-map object (see w95). */
public interface LocalScope extends androidx.compose.runtime.CompositionLocalMap {
}
