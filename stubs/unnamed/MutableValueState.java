package unnamed;

/** Stands in for the Compose runtime's State under the name MutableValueState: a read-only view of a snapshot state (see wm4). */
public interface MutableValueState<T> extends State<T> {
}
