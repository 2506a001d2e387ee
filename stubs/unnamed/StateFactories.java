package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the Compose runtime's derivedStateOf under the name StateFactories: a read-only
 * state of what calculation gives, worked out again only when a state it read changes. The value
 * is read through the real derived state, so compositions reading it are observed as for it.
 */
public final class StateFactories {
    private StateFactories() {
    }

    static final class Derived<T> implements StateValue<T> {
        final androidx.compose.runtime.State<T> state;

        Derived(androidx.compose.runtime.State<T> state) {
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }
    }

    public static <T> StateValue<T> derivedOf(Function0<? extends T> calculation) {
        return new Derived<>(SnapshotStateKt.derivedStateOf(calculation));
    }
}
