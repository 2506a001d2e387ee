package unnamed;

/** Stands in for the Compose runtime's MutableState under the name ObservableValue: a view of a snapshot state (see wm4). */
public interface ObservableValue<T> extends FloatState<T> {
}
