package unnamed;

/** Stands in for the Compose runtime's MutableState under the name SnapshotMutableState: a view of a snapshot state (see wm4). */
public interface SnapshotMutableState<T> extends MutableValueState<T> {
}
