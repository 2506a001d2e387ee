package unnamed;

/**
 * Stands in for the Compose runtime's MutableState under the name PreferencesState (the stream
 * preferences the settings chips write): a view of a snapshot state (see wm4).
 */
public interface PreferencesState<T> extends androidx.compose.runtime.MutableState<T> {
}
