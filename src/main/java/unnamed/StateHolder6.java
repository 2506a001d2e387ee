/*
 * Base for holders whose default value comes lazily from a Function0 and that turn value or
 * function specs into records kept across updates. createTransaction and createDerived build the
 * specs. reuseOrCreateRecord then keeps a compatible existing record, or makes a new
 * SettableState, FunctionState or ConstantState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StateHolder6 {
    public final LazyValue stateRecord;

    public StateHolder6(Function0 function0) {
        this.stateRecord = new LazyValue(function0);
    }

    /**
     * Passes the value, whether it is null, and true as the final flag.
     */
    public StateRecordSpec createTransaction(Object object) {
        boolean bl = object == null;
        return new StateRecordSpec(this, object, bl, null, null, true);
    }

    public LocalValueSource getFirstStateRecord() {
        return this.stateRecord;
    }

    /**
     * Passes only the function, with false for both flags.
     */
    public final StateRecordSpec createDerived(Function1 function1) {
        return new StateRecordSpec(this, null, false, null, function1, false);
    }

    // Reuses the existing record when it still matches the spec, otherwise builds a new one
    public final LocalValueSource reuseOrCreateRecord(StateRecordSpec stateRecordSpec, LocalValueSource resolver) {
        LocalValueSource reused = null;
        // A SettableState is kept only for a produced spec, and the spec's value is written into
        // its state.
        if (resolver instanceof SettableState) {
            if (stateRecordSpec.isProduced) {
                SettableState settableState = (SettableState) resolver;
                reused = settableState;
                settableState.state.setValue(stateRecordSpec.getValue());
            }
        } else if (resolver instanceof ConstantState) {
            // A ConstantState is kept only for a spec that is not produced, whose value is flagged
            // null or is non-null, and whose value equals the stored one by Objects2.equal.
            if ((stateRecordSpec.valueIsNull || stateRecordSpec.producedValue != null) && !stateRecordSpec.isProduced) {
                Object object = stateRecordSpec.getValue();
                ConstantState constantState = (ConstantState) resolver;
                if (Objects2.equal(object, constantState.value)) {
                    reused = constantState;
                }
            }
        } else if (resolver instanceof FunctionState) {
            Function1 function = stateRecordSpec.function;
            FunctionState functionState = (FunctionState) resolver;
            // The functions must be the same instance. An equal but distinct lambda leads to a new
            // FunctionState.
            if (function == functionState.function) {
                reused = functionState;
            }
        }
        if (reused == null) {
            if (stateRecordSpec.isProduced) {
                Object object = stateRecordSpec.producedValue;
                SnapshotPolicy policy = stateRecordSpec.policy;
                // When the spec has no policy, the new snapshot state uses StatePolicies.DEFAULT.
                SnapshotPolicy snapshotPolicy = policy == null ? StatePolicies.DEFAULT : policy;
                ValueState valueState = new SnapshotState(object, snapshotPolicy);
                return new SettableState(valueState);
            }
            Function1 function = stateRecordSpec.function;
            if (function != null) {
                return new FunctionState(function);
            }
            Object object = stateRecordSpec.getValue();
            return new ConstantState(object);
        }
        return reused;
    }
}
