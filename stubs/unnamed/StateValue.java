package unnamed;

/** Stands in for the Compose runtime's State under the name StateValue: a view of a snapshot state (see wm4). */
public interface StateValue<T> extends ReadableState<T> {
}
