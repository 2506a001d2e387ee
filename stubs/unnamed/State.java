package unnamed;

/**
 * Stands in for the Compose runtime's State (androidx.compose.runtime.State) under the name State in
 * this package: the read-only view of a snapshot state; the one state class is wm4.
 */
public interface State<T> extends androidx.compose.runtime.State<T> {
}
