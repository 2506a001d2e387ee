/*
 * Decodes UTF-8 bytes from a kotlinx-io Source into chars for the JSON reader. Runs of ASCII bytes
 * are copied straight out of the buffer's head segment, and anything else is decoded by
 * ClockState.readCodePoint. Code points above U+FFFF become surrogate pairs, and a low surrogate
 * that does not fit is kept for the next read.
 */
package kotlinx.serialization.json.io.internal;

import kotlinx.io.Buffer;
import kotlinx.io.Source;
import kotlinx.io.unsafe.UnsafeBufferOperations;
import kotlinx.serialization.json.internal.InternalJsonReader;

import unnamed.ClockState;
import unnamed.CoroutineErrors;

public final class KxIoReader implements InternalJsonReader {
    /**
     * Zero means no char is pending; any other value is a low surrogate left from a pair that
     * straddled two read calls.
     */
    private char bufferedChar;
    private final Source source;

    public KxIoReader(Source source) {
        source.getClass();
        this.source = source;
        this.bufferedChar = 0;
    }

    @Override
    public final int read(char[] cArr, int i, int i2) {
        int readCode;
        cArr.getClass();
        int charsRead = 0;

        char c = this.bufferedChar;

        if (c != 0) {
            cArr[i] = c;
            this.bufferedChar = 0;
            charsRead = 1;
        }

        while (charsRead < i2) {
            int remaining = i2 - charsRead;

            if (source.exhausted()) {
                break;
            }

            Buffer buffer = source.getBuffer();

            if (buffer.exhausted()) {
                CoroutineErrors.fail("Buffer is empty");
                return 0;
            }

            final int start = i + charsRead;
            final int room = remaining;
            // The head segment is read in place through kotlinx-io's readFromHead, which skips the
            // count the block returns after checking it is neither negative nor past the segment.
            int utf8Length = UnsafeBufferOperations.INSTANCE.readFromHead(buffer, (segmentData, segmentStart, segmentLimit) -> {
                int count = Math.min(segmentLimit - segmentStart, room);

                int length;
                for(length = 0; length < count; ++length) {
                    byte b = segmentData[segmentStart + length];

                    // A negative byte has its high bit set and starts a multi-byte sequence, so
                    // the run stops before it and only the copied bytes are consumed.
                    if (b < 0) {
                        break;
                    }

                    cArr[start + length] = (char)b;
                }
                return length;
            });

            // Zero means the head byte is not ASCII, since remaining is positive whenever the loop
            // runs.
            if (utf8Length != 0) {
                charsRead += utf8Length;
                continue;
            }

            readCode = ClockState.readCodePoint(source);

            if (readCode <= 65535) {
                cArr[i + charsRead] = (char)readCode;
                charsRead++;
            } else {
                // Split a supplementary code point into a surrogate pair.
                cArr[i + charsRead] = (char)((readCode >>> 10) + 55232);
                char c2 = (char)((readCode & 1023) | 56320);

                if (++charsRead < i2) {
                    cArr[i + charsRead] = c2;
                    charsRead++;
                } else {
                    // The array is full, so the low half waits in bufferedChar.
                    bufferedChar = c2;
                }
            }
        }

        // -1 reports end of input when no char, pending or new, was stored.
        return charsRead == 0 ? -1 : charsRead;
    }
}
