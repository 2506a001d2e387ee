package unnamed;

/** Stands in for the Compose runtime's MutableState under the name MutableValueHolder: a view of a snapshot state (see wm4). */
public interface MutableValueHolder<T> extends MutableState<T> {
}
