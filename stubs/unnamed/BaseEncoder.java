package unnamed;

import java.io.IOException;

/**
 * Stands in for Guava's StandardBaseEncoding (merged into the app, not served here) under the name
 * its encoders extend: an alphabet and an optional padding character, and the encoding of the first
 * length bytes of an array that each encoder writes for its own alphabet, and the last chunk of
 * fewer bytes than a whole chunk, padded.
 */
public abstract class BaseEncoder {
    public final HexConfig alphabet;
    public final Character paddingChar;

    public BaseEncoder(HexConfig alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encodeTo(StringBuilder out, byte[] bytes, int length) throws IOException;

    /** Writes the len bytes at off (fewer than a whole chunk) as characters, then the padding of the chunk. */
    public void encodeChunkTo(StringBuilder out, byte[] bytes, int off, int len) {
        FlingRunner.checkBounds(off, off + len, bytes.length);
        char[] chars = this.alphabet.chars;
        int bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
        int bitsPerChunk = 8 * bitsPerChar / Integer.lowestOneBit(bitsPerChar);
        long bitBuffer = 0;
        for (int i = 0; i < len; i++) {
            bitBuffer |= bytes[off + i] & 0xff;
            bitBuffer <<= 8;
        }
        int bitOffset = (len + 1) * 8 - bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < len * 8) {
            out.append(chars[(int) (bitBuffer >>> (bitOffset - bitsProcessed)) & (chars.length - 1)]);
            bitsProcessed += bitsPerChar;
        }
        if (this.paddingChar != null) {
            while (bitsProcessed < bitsPerChunk) {
                out.append(this.paddingChar.charValue());
                bitsProcessed += bitsPerChar;
            }
        }
    }
}
