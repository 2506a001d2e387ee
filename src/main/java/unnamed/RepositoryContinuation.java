/*
 * Carries the state of a suspended LibraryStore.fetchPlaylists call, which receives this object as
 * its continuation.
 */
package unnamed;

import java.util.List;

public final class RepositoryContinuation extends ContinuationBase {

    public int state;

    public Object spilled;

    public List items;

    public int index;

    public Object lastResult;

    public final LibraryStore owner;

    public RepositoryContinuation(LibraryStore owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.state = this.state | 0x80000000;
        // Each resume stores the result and sets the top bit of state, then re-enters
        // fetchPlaylists with null, 0 and this object.
        return owner.fetchPlaylists(null, 0, this);
    }
}
