/*
 * Holds the suspension state of fetchArtwork. Resuming it stores the incoming result, sets the
 * sign bit of label while keeping its lower bits, and re-enters fetchArtwork with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ArtworkFetchContinuation extends ContinuationBase {
    public Object data;
    public int label;
    public Object result;
    public Object url;
    public Object value;

    public ArtworkFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= Integer.MIN_VALUE;
        return EnumNames.fetchArtwork(null, null, null, this);
    }
}
