package unnamed;

/**
 * Stands in for DataStore's internal State (androidx.datastore.core, not served) under the name the
 * code uses: the base of the store's states, carrying the version of the data it holds (-1 before
 * the first read).
 */
public abstract class ResultState {
    public final int version;

    public ResultState(int version) { this.version = version; }
}
