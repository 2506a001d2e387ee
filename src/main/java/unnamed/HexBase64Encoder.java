/*
 * Encodes bytes with a 64-character alphabet, passing '=' to the base encoder; each group of three
 * bytes becomes four characters, and a final one or two bytes go to the inherited encodeChunkTo.
 */
package unnamed;

import java.io.IOException;

public final class HexBase64Encoder extends BaseEncoder {
    public HexBase64Encoder(String name, String alphabetChars) {
        super(new HexConfig(name, alphabetChars.toCharArray()), Character.valueOf('='));
        // The alphabet must consist of exactly 64 characters.
        if (alphabetChars.length() != 64) {
            FrameErrorLogger.illegalArgument();
            throw null;
        }
    }

    @Override
    public final void encodeTo(StringBuilder out, byte[] bytes, int length) throws IOException {
        int size = bytes.length;
        int offset = 0;
        // The range 0 to length is checked against the array size before any byte is read.
        FlingRunner.checkBounds(0, length, size);
        for (int remaining = length; remaining >= 3; remaining -= 3) {
            // Three bytes pack into 24 bits, cut into four 6-bit indexes; bytes 0x4D 0x61 0x6E
            // give 0x4D616E and indexes 19, 22, 5 and 46.
            int chunk = (bytes[offset] & 0xff) << 16 | (bytes[offset + 1] & 0xff) << 8 | bytes[offset + 2] & 0xff;
            HexConfig config = this.alphabet;
            char[] firstChars = config.chars;
            char[] chars = config.chars;
            out.append(firstChars[chunk >>> 18]);
            out.append(chars[chunk >>> 12 & 0x3f]);
            out.append(chars[chunk >>> 6 & 0x3f]);
            out.append(chars[chunk & 0x3f]);
            offset += 3;
        }
        // With length 7, the loop encodes six bytes and the last byte goes to encodeChunkTo.
        if (offset < length) {
            encodeChunkTo(out, bytes, offset, length - offset);
        }
    }
}
