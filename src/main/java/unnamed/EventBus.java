package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventBus implements LambdaDispatcher4 {

    /**
     * With DROP_OLDEST, a full buffer discards the oldest event rather than rejecting the new one.
     */
    public final ErrorReporter2 events = FlowFactory.sharedFlow(0, 16, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public final EventStream getEvents() {
        return events;
    }

    public final Object emit(ApiError event, Continuation continuation) {
        Object result = events.emit(event, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(ApiError event) {
        // The result is ignored. On overflow, older buffered events are dropped instead.
        events.tryEmit(event);
    }
}
