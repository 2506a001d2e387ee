/*
 * An update state for one version, compared and hashed by that version string alone.
 */
package unnamed;

/** The downloaded update was handed to the package installer. */
public final class InstallStartedEvent implements LoadState {
    public final String version;

    public InstallStartedEvent(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        // The version must be non-null because equals and hashCode both dereference it, and the
        // constructor does not check it.
        return other instanceof InstallStartedEvent && version.equals(((InstallStartedEvent) other).version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

    @Override
    public String toString() {
        return "InstallStartedEvent(version=" + version + ")";
    }
}
