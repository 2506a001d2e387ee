/*
 * Continuation frame for LyricsResolver.fetchBackendLyrics: its fields hold the call's values
 * across suspensions, and resuming re-enters that method.
 */
package unnamed;

public final class SuspendStateMachine3 extends ContinuationBase {
    public Object fifthArg;
    public String savedText;
    public Object savedValue;
    public Object result;
    public int stateBits;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public final LyricsResolver owner;

    public SuspendStateMachine3(LyricsResolver owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed result and sets the top bit of stateBits, then calls
        // fetchBackendLyrics with null arguments and this frame as the continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchBackendLyrics(null, null, null, null, null, this);
    }
}
