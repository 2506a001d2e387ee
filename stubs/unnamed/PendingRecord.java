package unnamed;

/** A queued read for ObserverRegistry2: the state object key was read by the source value. */
public final class PendingRecord implements PendingOp {
    public final Object key;
    public final Object value;

    public PendingRecord(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
