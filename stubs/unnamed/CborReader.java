// Stands in for the CBOR reader of the merged library that Asn1Object.decode reads values with (not
// served). Reads one data item from a stream: unsigned and negative integers (major types 0 and 1)
// as SignedLong, and the simple values false and true (major type 7, 20 and 21) as BooleanSetting,
// the two value kinds the code has; any other item is refused with CborDecodeException.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class CborReader implements Closeable {
    private final InputStream in;

    public CborReader(InputStream in) {
        this.in = in;
    }

    public Asn1Object readValue() throws CborDecodeException {
        int initial = readByte();
        int majorType = (initial >> 5) & 7;
        int info = initial & 0x1f;
        if (majorType == 0 || majorType == 1) {
            long argument = readArgument(info);
            if (argument < 0L) {
                throw new CborDecodeException("Integer out of range");
            }
            return new SignedLong(majorType == 0 ? argument : -1L - argument);
        }
        if (majorType == 7 && (info == 20 || info == 21)) {
            return new BooleanSetting(info == 21);
        }
        throw new CborDecodeException("Unsupported CBOR item, major type " + majorType + ", additional info " + info);
    }

    private long readArgument(int info) throws CborDecodeException {
        if (info < 24) {
            return info;
        }
        int length;
        switch (info) {
            case 24: length = 1; break;
            case 25: length = 2; break;
            case 26: length = 4; break;
            case 27: length = 8; break;
            default: throw new CborDecodeException("Invalid additional info " + info);
        }
        long value = 0L;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | readByte();
        }
        return value;
    }

    private int readByte() throws CborDecodeException {
        int b;
        try {
            b = in.read();
        } catch (IOException e) {
            throw new CborDecodeException(e);
        }
        if (b < 0) {
            throw new CborDecodeException("Unexpected end of input");
        }
        return b;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
