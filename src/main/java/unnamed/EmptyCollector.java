package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyCollector implements FlowCollector {
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    @Override // unnamed.FlowCollector2
    public final Object emit(Object obj, Continuation continuation) {
        // Discards every value; a non-null value that isn't LyricsState throws
        // ClassCastException.
        LyricsState audioSettings = (LyricsState) obj;
        return Unit.INSTANCE;
    }
}
