package unnamed;

/**
 * A text filter by kind byte: a subclass says which character sequences it accepts
 * (PrecomputedTextFilter takes only PrecomputedText).
 */
public abstract class ProviderMapper {
    public final byte kind;

    public ProviderMapper(byte kind) {
        this.kind = kind;
    }

    public abstract boolean accepts(CharSequence charSequence);
}
