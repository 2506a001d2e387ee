package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name LocalMap: a view of the one local-map object (see w95). */
public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
