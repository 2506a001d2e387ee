package unnamed;

/**
 * Stands in for the Compose runtime's SynchronizedObject (a plain monitor that callers lock on)
 * under the name SyncLock; the kind byte is the lowered code's and changes nothing.
 */
public final class SyncLock {
    public final byte kind;

    public SyncLock(byte kind) {
        this.kind = kind;
    }
}
