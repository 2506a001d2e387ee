package unnamed;

import kotlin.jvm.functions.Function1;

/** A byte as two lowercase hex digits, as a hash is joined into a name. The byte only picks this class. */
public final class ByteTransform implements Function1<Object, Object> {
    public ByteTransform(byte tag) {
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", (Byte) value);
    }
}
