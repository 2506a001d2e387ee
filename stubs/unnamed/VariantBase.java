// Stands in for the merged library base class of ByteTagAdapter (not served): it keeps the tag byte
// it is made with; its one caller tells no more.
package unnamed;

public abstract class VariantBase {
    public final byte tag;

    public VariantBase(byte tag) {
        this.tag = tag;
    }
}
