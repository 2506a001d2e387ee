/*
 * Sends each emitted value into the channel held by hu5, suspending the caller while the send
 * waits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChannelFlowCollector implements vc2 {
    public final iu5 channel;

    public ChannelFlowCollector(iu5 channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = ((hu5) this.channel).z.send(value, continuation);
        // The suspension marker passes through unchanged; any other result becomes Unit.
        return result == ti1.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
