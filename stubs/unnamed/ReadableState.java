package unnamed;

/** Stands in for the Compose runtime's State under the name ReadableState: a view of a snapshot state (see wm4). */
public interface ReadableState<T> extends State<T> {
}
