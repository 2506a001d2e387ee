/*
 * A variant whose constructor always passes tag 1 to its base.
 */
package unnamed;

public final class ByteTagAdapter extends VariantBase {
    public ByteTagAdapter(Object value) {
        super((byte) 1);
    }
}
