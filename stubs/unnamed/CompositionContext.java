package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name CompositionContext: a view of the one local-map object (see w95). */
public interface CompositionContext extends androidx.compose.runtime.CompositionLocalMap {
}
