package unnamed;

/** Stands in for the Compose runtime's MutableState under the name ObservableState: a view of a snapshot state (see wm4). */
public interface ObservableState<T> extends f75<T> {
}
