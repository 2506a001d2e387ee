/*
 * An update state for one version, compared and hashed by that version string alone.
 */
package unnamed;

/** The installer's confirmation screen was opened for the update. */
public final class InstallLaunchedEvent implements LoadState {
    public final String version;

    public InstallLaunchedEvent(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        // The version must be non-null because equals and hashCode both dereference it, and the
        // constructor does not check it.
        return other instanceof InstallLaunchedEvent && version.equals(((InstallLaunchedEvent) other).version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

    @Override
    public String toString() {
        return "InstallLaunchedEvent(version=" + version + ")";
    }
}
