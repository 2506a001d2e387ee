/*
 * Writes each byte as two characters from a 16-symbol alphabet, looked up in a 512-entry table the
 * constructor fills once.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends hn0 {
    // entries 0..255 hold the high-nibble digit of each byte, entries 256..511 the low-nibble digit
    public final char[] table;

    public HexEncoder(en0 alphabet) {
        super(alphabet, null);
        this.table = new char[512];
        sp7.s(alphabet.b.length == 16);
        for (int i = 0; i < 256; i++) {
            char[] chars = this.table;
            chars[i] = alphabet.b[i >>> 4];
            chars[i | 256] = alphabet.b[i & 15];
        }
    }

    @Override
    public final void c(StringBuilder builder, byte[] bytes, int len) throws IOException {
        int length = bytes.length;
        sp7.C(0, 0 + len, length);
        for (int index = 0; index < len; index++) {
            // Masking with 0xff turns byte -1 into 255, a valid index whose low digit sits at 255
            // | 256 = 511.
            int value = bytes[index + 0] & 0xff;
            builder.append(this.table[value]).append(this.table[value | 256]);
        }
    }
}
