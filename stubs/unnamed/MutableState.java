package unnamed;

/**
 * Stands in for the Compose runtime's MutableState (androidx.compose.runtime.MutableState) under the
 * name MutableState in this package: a view of the one snapshot state class, wm4. The state names
 * form one line of views, each assignable to those above it: ObservableState, f75, WritableState,
 * MutableCell, ObservableValue, FloatState, SnapshotMutableState, MutableValueState,
 * MutableObservableValue, MutableStateValue, MutableState, MutableValue, ValueState, then the read-only StateValue,
 * ReadableState and State.
 */
public interface MutableState<T> extends MutableValue<T>, r27<T> {
}
