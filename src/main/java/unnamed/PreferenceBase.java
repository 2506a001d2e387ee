package unnamed;

/**
 * A named preference of one value type, built from its key and spec; each kind (LongPreference, ...)
 * gives its default, parses its stored text, casts a value and holds the current value.
 */
public abstract class PreferenceBase {
    public final String key;
    public final PreferenceSpec spec;

    public PreferenceBase(String key, PreferenceSpec spec) {
        this.key = key;
        this.spec = spec;
    }

    public abstract Object getDefaultValue();

    public abstract Object parse(String str);

    public abstract Object cast(Object obj);

    public abstract Object getValue();

    public abstract void setValue(Object obj);
}
