/*
 * A load state holding the downloaded version, compared and hashed by that version alone.
 */
package unnamed;

/** The update's file is downloaded and checked; installation starts next. */
public final class UpdateCompletedEvent implements LoadState {
    public final String version;

    public UpdateCompletedEvent(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        // Two events holding "1.4.0" are equal whatever their identity; other LoadState kinds
        // never match.
        return other instanceof UpdateCompletedEvent && ((UpdateCompletedEvent) other).version.equals(version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

    @Override
    public String toString() {
        return "Downloaded(version=" + version + ')';
    }
}
