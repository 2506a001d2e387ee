package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name LocalsMap: a view of the one local-map object (see w95). */
public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
