package unnamed;

/** Stands in for the Compose runtime's CompositionLocal under the name CompositionLocal: a view of a composition local (see AppLogTag). */
public interface CompositionLocal extends LocalKey {
}
