package unnamed;

/**
 * Stands in for the Compose runtime's MutableState (androidx.compose.runtime.MutableState) under the
 * name MutableState in this package: a view of the one snapshot state class, wm4.
 */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, State<T> {
}
