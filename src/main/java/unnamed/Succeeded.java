/*
 * Load state carrying a version string, compared, hashed and printed by that string, e.g.
 * "Succeeded(version=2)"; version must be non-null or equals and hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class Succeeded implements LoadState {
    public final String version;

    public Succeeded(String version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof Succeeded) && version.equals(((Succeeded) other).version);
    }

    @Override
    public final int hashCode() {
        return version.hashCode();
    }

    @Override
    public final String toString() {
        return "Succeeded(version=" + version + ")";
    }
}
