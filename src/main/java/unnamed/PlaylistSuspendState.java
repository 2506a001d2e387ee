/*
 * Carries the saved locals of ImportPreviewKt.matchVariants across suspensions, such as the
 * request, user, session, playlists and paging cursor. invokeSuspend records the resumed value,
 * sets the top bit of resumeFlags and calls matchVariants again with null arguments and this
 * state.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PlaylistSuspendState extends jh1 {
    public Object capturedRequest;
    public int resumeFlags;
    public String capturedName;
    public Object capturedUser;
    public Object capturedSession;
    public Object suspendResult;
    public List playlists;
    public Object nextCursor;
    public Object cachedProfile;
    public String pageToken;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ImportPreviewKt.matchVariants(null, null, null, this);
    }

    public PlaylistSuspendState(Continuation continuation) {
        super(continuation);
    }
}
