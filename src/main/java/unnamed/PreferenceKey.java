package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * The key of one stored preference, under its saved name. It is a DataStore preferences key, so
 * the same key reads and writes the same value through Preferences.
 */
public final class PreferenceKey<T> extends Preferences.Key<T> {
    public final String name;

    public PreferenceKey(String name) {
        super(name);
        this.name = name;
    }
}
