package unnamed;

/** Stands in for the Compose runtime's MutableState under the name WriteMode (the state produceState writes): a view of a snapshot state (see wm4). */
public interface WriteMode<T> extends MutableState<T> {
}
