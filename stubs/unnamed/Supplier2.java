package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Stands in for the Compose runtime's mutable int state (mutableIntStateOf) under the name
 * Supplier2; the served snapshot state holds the value, so reads and writes take part in
 * recomposition.
 */
public final class Supplier2 {
    public final MutableIntState state;

    public Supplier2(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }
}
