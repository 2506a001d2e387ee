package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name CompositionLocalMap: a view of the one local-map object (see w95). */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
