package unnamed;

/**
 * Wraps a z31 source so it can be passed wherever al4 is expected.
 */
public final class SourceWrapper implements al4 {
  public final z31 source;

  public SourceWrapper(final z31 source) {
    this.source = source;
  }
}
