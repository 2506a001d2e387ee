/*
 * Long-valued preference over PreferenceBase: text is parsed with Long.parseLong, and the current
 * value sits in a volatile field so any thread reads the latest write.
 */
package unnamed;

public final class LongPreference extends PreferenceBase {
    public final long defaultValue;
    /**
     * Starts at 0, not at defaultValue, until setValue runs.
     */
    public volatile long value;

    public LongPreference(String str, PreferenceSpec preferenceSpec, long j) {
        super(str, preferenceSpec);
        this.defaultValue = j;
    }

    @Override // unnamed.PreferenceBase
    public final Object getDefaultValue() {
        return Long.valueOf(this.defaultValue);
    }

    @Override // unnamed.PreferenceBase
    public final Object parse(String str) {
        return Long.valueOf(Long.parseLong(str));
    }

    @Override // unnamed.PreferenceBase
    public final Object cast(Object obj) {
        return (Long) obj;
    }

    @Override // unnamed.PreferenceBase
    public final Object getValue() {
        return Long.valueOf(this.value);
    }

    @Override // unnamed.PreferenceBase
    public final void setValue(Object obj) {
        // A null or non-Long argument throws here, and parse likewise throws NumberFormatException
        // on text such as "12a".
        this.value = ((Long) obj).longValue();
    }
}
