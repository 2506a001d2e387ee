package unnamed;

/** Stands in for the Compose runtime's MutableState under the name MutableCell: a view of a snapshot state (see wm4). */
public interface MutableCell<T> extends ObservableValue<T> {
}
