/*
 * Chooses one UTF-8 processor at class load and provides a static length helper that rejects
 * unpaired surrogates while it counts.
 */
package unnamed;

public abstract class Utf8Counter {
    public static final Utf8Processor IMPLEMENTATION = PlatformCheck.isAvailable()
            ? new Utf8Processor((byte) 0)
            : UnsafeUtf8Processor.UNSAFE != null ? new UnsafeUtf8Processor((byte) 1) : new Utf8Processor((byte) 1);

    // Counts the UTF-8 bytes beyond one per UTF-16 char, starting at index i.
    public static int utf8Length(int i, String str) throws EncodingException {
        int utf16Length = str.length();
        int utf8Length = 0;
        for (; i < utf16Length; i++) {
            char c = str.charAt(i);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c > 127, so chars 128 to 2047 add one extra
                // byte and ASCII adds none; e.g. 'é' (233) adds 1.
                utf8Length += (127 - c) >>> 31;
            } else {
                utf8Length += 2;
                // A valid surrogate pair adds 2 extra bytes (4 bytes for 2 chars) and its low half
                // is skipped; an unpaired surrogate throws EncodingException.
                if (55296 <= c && c <= 57343) {
                    if (Character.codePointAt(str, i) < 65536) {
                        throw new EncodingException(StringFormat.format(i, utf16Length, "Unpaired surrogate at index ", " of "));
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }
}
