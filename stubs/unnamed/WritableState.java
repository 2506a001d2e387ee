package unnamed;

/** Stands in for the Compose runtime's MutableState under the name WritableState: a view of a snapshot state (see wm4). */
public interface WritableState<T> extends MutableCell<T> {
}
