package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name PersistentCompositionLocalMap: a view of the one local-map object (see w95). */
public interface PersistentCompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
