package unnamed;

/** Stands in for the Compose runtime's MutableState under the name MutableObservableValue: a view of a snapshot state (see wm4). */
public interface MutableObservableValue<T> extends MutableStateValue<T> {
}
