/*
 * Describes an alphabet for base-N encoding. It holds the characters, the bits each character
 * carries, how many characters and bytes make up a whole chunk, and a 128-entry ASCII table that
 * maps a character back to its index. The short constructor builds that table and rejects
 * duplicate or non-ASCII characters. The full constructor derives the chunk sizes and throws
 * IllegalArgumentException when IntArithmetic.log2 rejects the length. Equality and hash use only
 * the characters and the ignoreCase flag, not the name.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class BaseAlphabet {
    public final String name;
    public final char[] chars;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final int mask;
    public final byte[] decodeTable;
    public final boolean ignoreCase;

    public BaseAlphabet(final String s, final char[] array) {
        this(s, array, buildDecodeTable(array), false);
    }

    private static byte[] buildDecodeTable(final char[] array) {
        // Unused entries stay -1. Only distinct ASCII characters are accepted, so an alphabet has
        // at most 128 entries and every index 0..127 fits in a byte.
        final byte[] table = new byte[128];
        Arrays.fill(table, (byte) (-1));
        final int length = array.length;
        int i = 0;
        while (i < length) {
            final char c = array[i];
            boolean ascii;
            if (c < '\u0080') {
                ascii = true;
            } else {
                ascii = false;
            }
            if (ascii) {
                // i advances only when a character is stored. A duplicate or non-ASCII character
                // goes to CoroutineErrors.invalid with a formatted message.
                if (table[c] == -1) {
                    table[c] = (byte) i++;
                    continue;
                }
                CoroutineErrors.invalid(Messages.format("Duplicate character: %s", c));
            } else {
                CoroutineErrors.invalid(Messages.format("Non-ASCII character: %s", c));
            }
            throw null;
        }
        return table;
    }

    public BaseAlphabet(final String name, final char[] chars, final byte[] decodeTable, final boolean ignoreCase) {
        this.name = name;
        chars.getClass();
        this.chars = chars;
        try {
            final int length = chars.length;
            final RoundingMode mode = RoundingMode.UNNECESSARY;
            this.bitsPerChar = IntArithmetic.log2(length);
        } catch (ArithmeticException cause) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length, cause);
        }
        // Examples: 64 chars give 6 bits, 1 trailing zero, 4 chars and 3 bytes per chunk; 32 chars
        // give 5 bits, 8 chars and 5 bytes; 16 chars give 4 bits, 2 chars and 1 byte.
        final int trailingZeros = Integer.numberOfTrailingZeros(this.bitsPerChar);
        this.charsPerChunk = 1 << 3 - trailingZeros;
        this.bytesPerChunk = this.bitsPerChar >> trailingZeros;
        // Low-bit mask for one character's value, for example 63 for a 64-character alphabet.
        this.mask = chars.length - 1;
        this.decodeTable = decodeTable;
        final boolean[] paddingPositions = new boolean[this.charsPerChunk];
        for (int i = 0; i < this.bytesPerChunk; i++) {
            final RoundingMode mode = RoundingMode.CEILING;
            paddingPositions[IntArithmetic.divideRoundUp(i << 3, this.bitsPerChar)] = true;
        }
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof BaseAlphabet) {
            final BaseAlphabet other = (BaseAlphabet) o;
            if (this.ignoreCase == other.ignoreCase && Arrays.equals(this.chars, other.chars)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return Arrays.hashCode(this.chars) + (this.ignoreCase ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
