/*
 * Keeps the locals of a suspending PlaylistItemMapper.s call alive across suspensions. On resume
 * it stores the result and calls s again with null arguments and a zero long, so s takes its state
 * from this object.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

public final class LoadStateContinuation extends ContinuationBase {
    public Object loadedItem;
    public Object userData;
    public Object cacheEntry;
    public Object loader;
    public LoadOptions session;
    public short phase;
    public Object result;
    public int label;
    public Context context;
    public String key;
    public Object state;
    public Object firstPage;

    public LoadStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes here; the lower bits that s stored stay intact.
        this.label |= Integer.MIN_VALUE;
        return PlaylistItemMapper.s(null, null, null, null, null, 0L, this);
    }
}
