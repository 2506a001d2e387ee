/*
 * A failure state whose equality and hash cover both version and message, each of which may be
 * null.
 */
package unnamed;

/** The update failed; message tells the user why. */
public final class UpdateFailedEvent implements LoadState {
    public final String version;
    public final String message;

    public UpdateFailedEvent(String version, String message) {
        this.version = version;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UpdateFailedEvent)) return false;
        UpdateFailedEvent o = (UpdateFailedEvent) other;
        // Objects.equals lets either field be null: two events with a null version and the message
        // "timeout" are equal.
        return java.util.Objects.equals(version, o.version) && java.util.Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(version, message);
    }

    @Override
    public String toString() {
        return "UpdateFailedEvent(version=" + version + ", message=" + message + ")";
    }
}
