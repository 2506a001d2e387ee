/*
 * Writes JSON output into a kotlinx-io Sink, and the sink is the only state the writer keeps.
 * Plain strings and single chars go to ClockState helpers. writeQuoted wraps a string in double
 * quotes and replaces each character that has an entry in the library's ESCAPE_STRINGS table.
 * writeLong formats a number straight into the buffer's tail segment. release does nothing, so the
 * writer needs no closing and its calls may come in any order.
 */
package kotlinx.serialization.json.io.internal;

import kotlinx.io.Buffer;
import kotlinx.io.Sink;
import kotlinx.io.unsafe.UnsafeBufferOperations;
import kotlinx.serialization.json.internal.InternalJsonWriter;
import kotlinx.serialization.json.internal.StringOpsKt;

import unnamed.ClockState;
import unnamed.DigitBytes;

public final class KxIoJsonWriter implements InternalJsonWriter {
    private final Sink sink;

    public KxIoJsonWriter(Sink sink) {
        // getClass() throws NullPointerException on a null sink, so that mistake fails here rather
        // than on the first write.
        sink.getClass();
        this.sink = sink;
    }

    @Override
    public void release() {
    }

    @Override
    public void write(String str) {
        str.getClass();
        ClockState.writeUtf8(this.sink, str);
    }

    @Override
    public void writeChar(char c) {
        ClockState.writeChar(this.sink, c);
    }

    @Override
    public void writeLong(long value) {
        int stringSize;
        Sink sink = this.sink;
        byte[] digits = DigitBytes.digits;
        sink.getClass();
        // Zero is written as the single byte 48, which is ASCII '0'.
        if (value == 0) {
            sink.writeByte((byte) 48);
            return;
        }
        boolean negative = value < 0;

        if (negative) {
            value = -value;

            // Negating Long.MIN_VALUE overflows back to itself, so a value still below zero here
            // can only be that one. It has no positive counterpart, so it is written as its
            // 20-character literal.
            if (value < 0) {
                // Special case long.min_value
                ClockState.writeRange(sink, "-9223372036854775808", 0, 20);
                return;
            }
        }

        // Get the string digit count.
        if (value < 100000000L) {
            // The tests halve the range of sizes. For 12345 the test above holds and this one
            // fails, then value < 1000000 and value < 100000 give a size of 5; no size takes more
            // than five comparisons.
            if (value < 10000L) {
                if (value < 100L) {
                    stringSize = value < 10L ? 1 : 2;
                } else if (value < 1000L) {
                    stringSize = 3;
                } else {
                    stringSize = 4;
                }
            } else if (value < 1000000L) {
                stringSize = value < 100000L ? 5 : 6;
            } else if (value < 10000000L) {
                stringSize = 7;
            } else {
                stringSize = 8;
            }
        } else if (value < 1000000000000L) {
            if (value < 10000000000L) {
                stringSize = value < 1000000000L ? 9 : 10;
            } else {
                stringSize = value < 100000000000L ? 11 : 12;
            }
        } else if (value < 1000000000000000L) {
            if (value < 10000000000000L) {
                stringSize = 13;
            } else if (value < 100000000000000L) {
                stringSize = 14;
            } else {
                stringSize = 15;
            }
        } else if (value < 100000000000000000L) {
            stringSize = value < 10000000000000000L ? 16 : 17;
        } else if (value < 1000000000000000000L) {
            stringSize = 18;
        } else {
            stringSize = 19;
        }

        // One more slot is reserved for the minus sign, so -42 needs 3 bytes.
        if (negative) {
            stringSize++;
        }

        Buffer buffer = sink.getBuffer();
        // These are final copies because the lambda may only capture effectively final locals, and
        // stringSize and value are reassigned above.
        final int size = stringSize;
        final boolean sign = negative;
        final long rest = value;
        // The digits go straight into the tail segment through kotlinx-io's writeToTail, which
        // hands over a segment with that many free bytes in a row from its limit on, and advances
        // the segment's limit and the buffer's size by the count the block returns.
        UnsafeBufferOperations.INSTANCE.writeToTail(buffer, stringSize, (segmentData, limit, end) -> {
            long digitsLeft = rest;
            // When the value is negative, index 0 of the reserved range is kept for the sign, so
            // writing digits stops at index 1.
            int lowerBound = sign ? 1 : 0;

            // Digits are filled in from the end of the reserved range towards its start.
            for (int i = size - 1; i >= lowerBound; i--) {
                // Each pass takes the lowest decimal digit and looks up its byte in
                // DigitBytes.digits. For rest 305 and size 3, positions 2, 1 and 0 get the bytes
                // for 5, 0 and 3.
                final byte b = (byte) (digitsLeft % 10);
                final byte first = DigitBytes.digits[b];
                byte c = first;
                segmentData[limit + i] = c;
                digitsLeft /= 10;
            }

            if (sign) {
                segmentData[limit] = '-';
            }

            // Every byte is in place: limit and size move by the same count.
            return size;
        });
        // The bytes went into the buffer without a sink write call, so hintEmit is called
        // afterwards to let the sink pass buffered data on.
        sink.hintEmit();
    }

    @Override
    public void writeQuoted(String str) {
        str.getClass();
        String str2 = str;
        Sink sink2 = this.sink;
        ClockState.writeChar(sink2, '\"');
        int startLen = str2.length();
        int i = 0;
        // startLen2 marks where the pending run of unescaped characters begins; each run is copied
        // with a single range write.
        int startLen2 = 0;
        while (i < startLen) {
            char charAt = str2.charAt(i);
            // Characters at or beyond the table's length never need escaping, and the length test
            // also keeps the index inside the array.
            if (charAt < StringOpsKt.getESCAPE_STRINGS().length && StringOpsKt.getESCAPE_STRINGS()[charAt] != null) {
                // The pending run is flushed before the escape text. For a"b, the run "a" is
                // written at i = 1, the escape follows, and startLen2 becomes 2.
                ClockState.writeRange(sink2, str2, startLen2, i);
                String str3 = StringOpsKt.getESCAPE_STRINGS()[(int) charAt];
                str3.getClass();
                ClockState.writeRange(sink2, str3, 0, str3.length());
                startLen2 = i + 1;
            }
            i++;
        }

        // The last run, or the whole string when nothing was escaped, is written before the
        // closing quote.
        ClockState.writeRange(sink2, str2, startLen2, str2.length());
        ClockState.writeChar(sink2, '\"');
    }
}
