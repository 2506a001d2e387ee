package unnamed;

/** Stands in for the Compose runtime's CompositionLocalMap under the name CompositionLocalMapImpl: a view of the one local-map object (see w95). */
public interface CompositionLocalMapImpl extends androidx.compose.runtime.CompositionLocalMap {
}
