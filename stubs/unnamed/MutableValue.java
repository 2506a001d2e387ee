package unnamed;

/** Stands in for the Compose runtime's MutableState under the name MutableValue: a view of a snapshot state (see wm4). */
public interface MutableValue<T> extends ValueState<T> {
}
