/*
 * An update state for one version, compared and hashed by that version string alone.
 */
package unnamed;

/** The update waits for the permission to install packages. */
public final class InstallPermissionNeededEvent implements LoadState {
    public final String version;

    public InstallPermissionNeededEvent(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        // The version must be non-null because equals and hashCode both dereference it, and the
        // constructor accepts null without any check.
        return other instanceof InstallPermissionNeededEvent && version.equals(((InstallPermissionNeededEvent) other).version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

    @Override
    public String toString() {
        return "InstallPermissionNeededEvent(version=" + version + ")";
    }
}
