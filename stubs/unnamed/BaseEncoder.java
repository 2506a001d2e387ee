package unnamed;

import java.io.IOException;

/**
 * Stands in for Guava's StandardBaseEncoding (merged into the app, not served here) under the name
 * its encoders extend: an alphabet and an optional padding character, and the encoding of the first
 * length bytes of an array that each encoder writes for its own alphabet.
 */
public abstract class BaseEncoder {
    public final HexConfig alphabet;
    public final Character paddingChar;

    public BaseEncoder(HexConfig alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encodeTo(StringBuilder out, byte[] bytes, int length) throws IOException;
}
