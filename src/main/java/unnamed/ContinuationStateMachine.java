/*
 * Continuation frame for a suspending `loadAlbum` call: `p0`–`p10` and `state` hold values across
 * suspension, `result` keeps the value the frame resumed with, and `label` records where to
 * continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationStateMachine extends ContinuationBase {
    public Object p0;
    public Object p1;
    public Object p10;
    public Object p2;
    public Object p3;
    public Object p4;
    public Object p5;
    public Object p6;
    public Object p7;
    public Object p8;
    public Object p9;
    public Object result;
    public MutableState state;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of `label` marks a resumed frame, so `loadAlbum`, re-entered with
        // null arguments and this frame, restores its values from the fields instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return AlbumPlaylistKt.loadAlbum(null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public ContinuationStateMachine(Continuation continuation) {
        super(continuation);
    }
}
