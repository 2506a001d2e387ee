package unnamed;

/**
 * A kind-byte holder the app keeps under the name Lock (Presets makes kind 10); the paging source's
 * watcher synchronizes on one.
 */
public final class Lock {
    public final byte kind;

    public Lock(byte kind) {
        this.kind = kind;
    }
}
