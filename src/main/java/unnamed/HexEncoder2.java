/*
 * Encodes bytes as two hex digits each, using a 512-entry lookup table built once from HexConfig's
 * 16-character alphabet.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder2 extends BaseEncoder {
    public final char[] digits;

    public HexEncoder2(HexConfig hexConfig) {
        super(hexConfig, null);
        char[] table = new char[512];
        // Any alphabet length other than 16 goes to Failures.fail and then a throw, so the table
        // is never built from a wrong-sized alphabet.
        if (hexConfig.chars.length != 16) {
            Failures.fail();
            throw null;
        }
        // Index i holds the high-nibble digit of byte i, index i | 256 the low-nibble digit.
        for (int i = 0; i < 256; i++) {
            char[] alphabet = hexConfig.chars;
            table[i] = alphabet[i >>> 4];
            table[i | 256] = alphabet[i & 15];
        }
        this.digits = table;
    }

    @Override // unnamed.BaseEncoder
    public final void encodeTo(StringBuilder sb, byte[] bytes, int i) throws IOException {
        // Only the first i bytes are encoded. Example: byte 171 appends digits[171] (alphabet[10])
        // and then digits[427] (alphabet[11]).
        FlingRunner.checkBounds(0, i, bytes.length);
        for (int i2 = 0; i2 < i; i2++) {
            // Masking with 255 turns a negative byte such as -1 into 255, a valid table index.
            int value = bytes[i2] & 255;
            ((Appendable) sb).append(this.digits[value]);
            ((Appendable) sb).append(this.digits[value | 256]);
        }
    }
}
