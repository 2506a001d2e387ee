package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name LocalValueMap: a view of the one local-map object (see w95). */
public interface LocalValueMap extends androidx.compose.runtime.CompositionLocalMap {
}
