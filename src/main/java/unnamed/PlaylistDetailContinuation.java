/*
 * Continuation for the suspending reorderPlaylistTracks. Its fields keep the locals across
 * suspension. invokeSuspend stores the resumed result, sets the sign bit of resultFlags to mark a
 * resume, and re-enters the function with this continuation.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import music.aoi.shared.api.PlaylistDetailResponseDto;

public final class PlaylistDetailContinuation extends ContinuationBase {
    public ArrayList tracks;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int resultFlags;
    public Object owner;
    public PlaylistDetailResponseDto playlist;
    public Object key;
    public Object sorted;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int flags = this.resultFlags;
        this.resultFlags = flags | Integer.MIN_VALUE;
        return TrackMatchingKt.reorderPlaylistTracks(null, null, null, this);
    }

    public PlaylistDetailContinuation(Continuation continuation) {
        super(continuation);
    }
}
