/*
 * Base type for ordered decoded values. It reads the class bits of a tag byte, casts to an
 * expected subtype with a descriptive error, and decodes a byte array through a CborReader. decode
 * copies the input before wrapping it in a stream and closes the reader afterwards, ignoring any
 * IOException from close.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class Asn1Object implements Comparable {
    // The top three bits of the initial byte
    public static int tagClassOf(byte tagByte) {
        // The arithmetic shift keeps the sign bits, so the mask 7 is what bounds the result to 0
        // to 7. For example, -128 gives 4.
        return (tagByte >> 5) & 7;
    }

    public int defaultTagClass() {
        return tagClassOf((byte) -128);
    }

    public int tagNumber() {
        return 0;
    }

    public final Asn1Object castTo(Class cls) throws UnexpectedTypeException {
        if (cls.isInstance(this)) {
            return (Asn1Object) cls.cast(this);
        }
        throw new UnexpectedTypeException(StringFormat.concat("Expected a ", cls.getName(), " value, but got ", getClass().getName()));
    }

    public static Asn1Object decode(byte... bytes) throws CborDecodeException {
        bytes.getClass();
        // Because the stream reads a copy, later changes to the caller's array cannot affect
        // decoding.
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(copy);
        CborReader reader = new CborReader(inputStream);
        try {
            return UploadUtils.decodeCbor(reader);
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }
}
