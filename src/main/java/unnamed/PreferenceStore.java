package unnamed;

import android.content.SharedPreferences;

/**
 * Holds the SharedPreferences that persisted values (PersistedLongValue, ...) read and write.
 */
public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
