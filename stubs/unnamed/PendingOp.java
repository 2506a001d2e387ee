package unnamed;

/**
 * An operation queued in ObserverRegistry2 until applyPending (al4 in SourceWrapper): a
 * PendingRecord or a SourceWrapper.
 */
public interface PendingOp {
}
