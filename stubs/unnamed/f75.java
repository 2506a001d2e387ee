package unnamed;

/** Stands in for the Compose runtime's MutableState under the short name f75: a view of a snapshot state (see wm4). */
public interface f75<T> extends WritableState<T> {
}
