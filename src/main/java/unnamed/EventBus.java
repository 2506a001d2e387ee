/*
 * Serves as a MutableInteractionSource whose interactions flow is the events channel; emit may
 * suspend, while tryEmit returns at once with whether the event was accepted.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventBus implements MutableInteractionSource {

    /**
     * Built by ChannelFactory with DROP_OLDEST as its overflow policy, so a full buffer discards
     * earlier events.
     */
    public final ErrorReporter2 events = ChannelFactory.create(0, 16, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public final Flow getInteractions() {
        return events;
    }

    public final Object emit(Interaction event, Continuation continuation) {
        Object result = events.emit(event, continuation);
        // A suspension marker is passed up unchanged so the caller suspends too; any other outcome
        // is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final boolean tryEmit(Interaction event) {
        // On overflow, older buffered events are dropped instead.
        return events.tryEmit(event);
    }
}
