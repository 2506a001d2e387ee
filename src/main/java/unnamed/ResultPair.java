/*
 * Immutable pair of a dispatch mode and a coroutine Job, stored with no checks on either value.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ResultPair {
    public final DispatchMode mode;
    public final Job handle;

    public ResultPair(final DispatchMode mode, final Job handle) {
        this.mode = mode;
        this.handle = handle;
    }
}
