package unnamed;

/**
 * Wraps a ReceiveChannel source so it can be passed wherever PendingOp is expected.
 */
public final class SourceWrapper implements PendingOp {
  public final ReceiveChannel source;

  public SourceWrapper(final ReceiveChannel source) {
    this.source = source;
  }
}
