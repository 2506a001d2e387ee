package unnamed;

/** Stands in for the Compose runtime's MutableState under the name MutableStateValue: a view of a snapshot state (see wm4). */
public interface MutableStateValue<T> extends MutableState<T> {
}
