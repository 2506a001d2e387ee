/*
 * Continuation that can be cancelled with a cause, resumed through tryResume and completeResume,
 * have its token released, and report whether it was cancelled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public interface ResumableContinuation
extends Continuation {
    public boolean cancel(Throwable cause);

    public ResumeToken tryResume(Object value, Function3 onCancellation);

    public void completeResume(Object value, Function3 onCancellation);

    public void releaseToken(Object token);

    public boolean isCancelled();
}
