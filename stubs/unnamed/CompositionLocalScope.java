package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name CompositionLocalScope: a view of the one local-map object (see w95). */
public interface CompositionLocalScope extends androidx.compose.runtime.CompositionLocalMap {
}
