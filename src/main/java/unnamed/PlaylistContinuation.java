/*
 * Continuation object for LibraryStore.syncPlaylists, whose fields keep that function's working
 * values across suspension points. invokeSuspend stores the resumed value in lastResult and sets
 * the sign bit of stateFlags. It then re-enters syncPlaylists with null, null and 0, passing
 * itself as the continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import music.aoi.shared.api.PlaylistSummaryDto;

public final class PlaylistContinuation extends ContinuationBase {
    public PlaylistTrackStore state;
    public PageCursorDao page;
    public String cursor;
    public List items;
    public int count;
    public boolean flag;
    public Object lastResult;
    public int stateFlags;
    public final LibraryStore owner;
    public Iterator iterator;
    public PlaylistSummaryDto playlist;
    public Object value;
    public int index;

    public PlaylistContinuation(LibraryStore libraryStore, ContinuationBase c) {
        super(c);
        this.owner = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        int i = this.stateFlags | Integer.MIN_VALUE;
        this.stateFlags = i;
        return this.owner.syncPlaylists(null, null, 0, this);
    }
}
