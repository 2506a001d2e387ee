package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stands in for the Compose runtime's snapshot mutable state (what mutableStateOf makes) under the
 * short name wm4: it is the real snapshot state, so reads are observed and writes recompose, and
 * it is every state name the code gives it (MutableState, MutableValue, ReadableState, r27, ...). Each
 * state is made as its one subclass, SnapshotState.
 */
public abstract class wm4<T> extends SnapshotMutableStateImpl<T> implements ObservableState<T>, WriteMode<T>, r27<T>, MutableStateValue<T>, runnable<T>, MutableValueHolder<T>, PreferencesState<T>, MutableObservableValue<T> {

    public wm4(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }

    /** mutableStateOf(value): a state compared by equals. */
    public static <T> SnapshotState<T> of(T value) {
        return new SnapshotState<>(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
