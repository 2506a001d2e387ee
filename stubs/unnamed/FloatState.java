package unnamed;

/** Stands in for the Compose runtime's MutableState under the name FloatState: a view of a snapshot state (see wm4). */
public interface FloatState<T> extends SnapshotMutableState<T> {
}
