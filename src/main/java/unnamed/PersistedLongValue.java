/*
 * Holds one long entry of a preference store, reading it on the first getValue and serving it from
 * memory afterwards. setValue writes to storage and to the cached field together.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

// A long preference that is read from storage once and then served from memory.
public final class PersistedLongValue {
    public boolean loaded;
    public long value;
    public final PreferenceStore prefs;
    public final String key;
    public final long defaultValue;

    public PersistedLongValue(PreferenceStore prefs, String key, long defaultValue) {
        Objects.requireNonNull(prefs);
        this.prefs = prefs;
        ArgChecks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // loaded is set before the read, so later calls return the cached field even if storage
        // changes elsewhere.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.prefs.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * loaded is not set here, so a getValue that follows still reads storage once.
     */
    public final void setValue(long value) {
        SharedPreferences.Editor edit = this.prefs.getPreferences().edit();
        edit.putLong(this.key, value);
        edit.apply();
        this.value = value;
    }
}
