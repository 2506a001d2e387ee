package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The initial values of the home screen's saved states: kinds 18, 19 and 20 a list scrolled to its
 * start, kind 21 an empty selection.
 */
public final class Supplier implements Function0 {
    private final byte kind;

    public Supplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
            case 19:
            case 20:
                return new ActionHandler(0, 0);
            case 21:
                return new SnapshotState<Object>(null, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("no initial value of kind " + kind);
        }
    }
}
