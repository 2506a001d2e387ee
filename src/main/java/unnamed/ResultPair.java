package unnamed;

/**
 * Immutable pairing of a dispatch mode and a cancellable handle.
 */
public final class ResultPair {
    public final DispatchMode mode;
    public final Cancellable handle;

    public ResultPair(final DispatchMode mode, final Cancellable handle) {
        this.mode = mode;
        this.handle = handle;
    }
}
