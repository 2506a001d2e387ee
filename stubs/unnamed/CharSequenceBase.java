// Stands in for the merged library base class of NamedCharSequence (not served): it keeps the
// character sequence and the string key it is made with; its one caller tells no more.
package unnamed;

public abstract class CharSequenceBase {
    public final CharSequence value;
    public final String key;

    public CharSequenceBase(CharSequence value, String key) {
        this.value = value;
        this.key = key;
    }
}
