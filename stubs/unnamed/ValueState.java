package unnamed;

/** Stands in for the Compose runtime's MutableState under the name ValueState: a view of a snapshot state (see wm4). */
public interface ValueState<T> extends StateValue<T>, androidx.compose.runtime.MutableState<T> {
}
