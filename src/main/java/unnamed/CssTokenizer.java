/*
 * Tokenizes CSS-like text held in a ByteArrayBuffer. skipWhitespaceAndComments advances past
 * blanks and block comments. readToken then consumes a run of identifier characters.
 * readTokenOrChar combines the two and returns either that run or a single punctuation character.
 * Every method moves the buffer's position, so callers read tokens in sequence from one buffer.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenizer {
    /**
     * Group 1 captures the text between the quotes of a [voice="..."] selector. An empty name is
     * allowed.
     */
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Group 1 is the number and group 2 the unit. For example, "1.5em" gives "1.5" and "em", and
     * ".5%" also matches because the integer part may be empty. Signs and exponents don't match.
     */
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ByteArrayBuffer input = new ByteArrayBuffer();
    public final StringBuilder builder = new StringBuilder();

    /**
     * Consumes the longest run of ASCII letters, digits, '#', '-', '.' and '_' and returns it. It
     * returns "" when the first byte is anything else. sb is cleared first and reused as scratch
     * space.
     */
    public static String readToken(ByteArrayBuffer buffer, StringBuilder sb) {
        sb.setLength(0);
        int pos = buffer.position;
        int limit = buffer.limit;
        boolean stop = false;
        while (pos < limit && !stop) {
            char charAt = (char) buffer.data[pos];
            if ((charAt >= 'A' && charAt <= 'Z') || ((charAt >= 'a' && charAt <= 'z') || ((charAt >= '0' && charAt <= '9') || charAt == '#' || charAt == '-' || charAt == '.' || charAt == '_'))) {
                pos++;
                sb.append(charAt);
            } else {
                stop = true;
            }
        }
        // The position moves only after the scan. For "#id{" the method returns "#id" and leaves
        // the position at '{'.
        buffer.skip(pos - buffer.position);
        String sb2 = sb.toString();
        return sb2;
    }

    public static String readTokenOrChar(ByteArrayBuffer buffer, StringBuilder sb) {
        skipWhitespaceAndComments(buffer);
        // Null means only whitespace or comments were left.
        if (buffer.remaining() == 0) {
            return null;
        }
        String token = readToken(buffer, sb);
        if (!token.isEmpty()) {
            return token;
        }
        // A character outside the token set, such as '{' or ':', is consumed and returned alone.
        return String.valueOf((char) buffer.read());
    }

    public static void skipWhitespaceAndComments(ByteArrayBuffer buffer) {
        boolean avail = true;
        // The loop repeats until a byte is neither blank nor the start of a comment, so whitespace
        // and comments can interleave in any order.
        while (buffer.remaining() > 0 && avail) {
            avail = false;
            int i = buffer.position;
            byte[] data = buffer.data;
            byte b = data[i];
            char b2 = (char) b;
            if (b2 == '\t' || b2 == '\n' || b2 == '\f' || b2 == '\r' || b2 == ' ') {
                buffer.skip(1);
                avail = true;
            } else {
                int limit = buffer.limit;
                int k = i + 2;
                // a block comment starts with "/*" and runs to "*/" or to the end of the data
                if (k <= limit && b == '/' && data[i + 1] == '*') {
                    while (k + 1 < limit) {
                        if ((char) data[k] == '*' && (char) data[k + 1] == '/') {
                            k += 2;
                            limit = k;
                        } else {
                            k++;
                        }
                    }
                    buffer.skip(limit - buffer.position);
                    avail = true;
                }
            }
        }
    }
}
