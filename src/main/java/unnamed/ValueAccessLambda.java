/*
 * kind 0 writes newValue into the state unless skipSet is true, and returns Unit. Any other kind
 * returns the state's value cast to Integer only when skipSet is true and newValue is non-null,
 * and returns null otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueAccessLambda implements Function0 {
    public final byte kind;
    public final boolean skipSet;
    public final String newValue;
    public final MutableState state;

    public ValueAccessLambda(boolean skipSet, String newValue, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.skipSet = skipSet;
        this.newValue = newValue;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableState state = this.state;
        String newValue = this.newValue;
        boolean skipSet = this.skipSet;
        switch (kind) {
            case 0:
                if (!skipSet) {
                    state.setValue(newValue);
                }
                return Unit.INSTANCE;
            default:
                Integer result = null;
                if (skipSet && newValue != null) {
                    // A state that holds a non-Integer makes this cast throw ClassCastException.
                    result = (Integer) state.getValue();
                }
                return result;
        }
    }
}
