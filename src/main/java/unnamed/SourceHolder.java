/*
 * A SourceBase subclass that only keeps the bt3 passed to its constructor in the final source
 * field.
 */
package unnamed;

public final class SourceHolder extends SourceBase {
    public final bt3 source;

    public SourceHolder(bt3 clientBase) {
        this.source = clientBase;
    }
}
