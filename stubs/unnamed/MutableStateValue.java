package unnamed;

/** Stands in for the Compose runtime's State under the name MutableStateValue: a read-only view of a snapshot state (see wm4). */
public interface MutableStateValue<T> extends State<T> {
}
