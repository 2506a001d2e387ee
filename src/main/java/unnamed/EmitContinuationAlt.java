/*
 * A second continuation for SettingsFlow.emit with the same layout: four saved slots, the
 * delivered result and an int label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link SettingsFlow#emit}.
 */
public final class EmitContinuationAlt extends jh1 {

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object result;
    public int label;

    public final SettingsFlow owner;

    public EmitContinuationAlt(SettingsFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the result and flags the label with its top bit, then resumes emit with this
        // object as the continuation.
        this.label = label | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
