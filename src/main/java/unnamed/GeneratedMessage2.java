package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendStateMachine: its suspend function execute, which SuspendStateMachine calls
 * again with itself as the continuation when it resumes.
 */
public abstract class GeneratedMessage2 {
    public abstract Object execute(Continuation continuation);
}
