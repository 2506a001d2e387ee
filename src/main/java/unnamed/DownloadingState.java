/*
 * A download progress state that acts as a value: equality, hash and text all go by version and
 * percent alone.
 */
package unnamed;

/** The update's file is downloading: percent done, or -1 while the size is not known. */
public final class DownloadingState implements LoadState {
    public final String version;
    public final int percent;

    public DownloadingState(String version, int percent) {
        this.version = version;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DownloadingState && ((DownloadingState) other).version.equals(version) && ((DownloadingState) other).percent == percent;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal states hash alike; percent
        // -1 and 0 give hashes one apart.
        return version.hashCode() * 31 + percent;
    }

    @Override
    public String toString() {
        return "Downloading(version=" + version + ", percent=" + percent + ')';
    }
}
