package unnamed;

/** Stands in for the Compose runtime's CompositionLocal under the name CompositionLocalKey: a view of a composition local (see AppLogTag). */
public interface CompositionLocalKey extends LocalKey {
}
