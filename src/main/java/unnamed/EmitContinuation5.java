/*
 * Continuation for ModeSwitchCollector.emit that holds that method's saved locals and resume
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation5 extends ContinuationBase
{
    public final ModeSwitchCollector source;
    public int labelBits;
    public Object result;
    public Object firstValue;
    public Object secondArg;
    public Object firstArg;
    public Object thirdValue;
    
    public EmitContinuation5(final ModeSwitchCollector source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, and emit is re-entered with this continuation
        // so it continues from the saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
