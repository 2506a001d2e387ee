package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name ContextSource: a view of the one local-map object (see w95). */
public interface ContextSource extends androidx.compose.runtime.CompositionLocalMap {
}
