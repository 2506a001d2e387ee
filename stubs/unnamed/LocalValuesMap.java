package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name LocalValuesMap: a view of the one local-map object (see w95). */
public interface LocalValuesMap extends androidx.compose.runtime.CompositionLocalMap {
}
