/*
 * Unsupported-operation error that carries the missing dependency; its message is "Missing "
 * followed by that dependency.
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final TelemetryType dependency;

    public MissingDependencyException(TelemetryType dependency) {
        this.dependency = dependency;
    }

    public final String getMessage() {
        return "Missing " + this.dependency;
    }
}
