package unnamed;

/** Stands in for the Compose runtime's MutableState under the name MutableValueState: a view of a snapshot state (see wm4). */
public interface MutableValueState<T> extends MutableObservableValue<T> {
}
