/*
 * Splits a CharSequence into lines lazily, treating \n, \r or \r\n as delimiters and leaving them
 * out of the returned strings. hasNext finds the end of the next line, caches it in lineEnd and
 * sets state 1. next uses that cached end, resets state to 0 and moves lineStart past the
 * delimiter. A line with no delimiter after it sets nextStart to -1, so the following hasNext sets
 * state 2 and answers false. Empty text therefore yields one empty line, and "a\n" yields "a" and
 * then "".
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, ReadOnlyMarker {
    public int nextStart;
    public int lineStart;
    public final CharSequence text;
    public int lineEnd;
    /**
     * State 0 means the next line is not yet found, 1 means a line is ready, and 2 means the
     * iteration is finished.
     */
    public byte state;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state != 0) {
            return state == 1;
        }
        // Starts at 2 for a "\r\n" pair. It becomes 1 for a lone \n or \r, and -1 when the text
        // ends with no delimiter.
        int delimiterLength = 2;
        if (this.nextStart < 0) {
            this.state = 2;
            return false;
        }
        CharSequence text = this.text;
        int end = text.length();
        int index = this.lineStart;
        int length = text.length();
        while (true) {
            if (index >= length) {
                delimiterLength = -1;
                break;
            }
            char ch = text.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            // a "\r\n" pair counts as a single two-character delimiter
            if (ch != '\r' || (nextIndex = index + 1) >= text.length() || text.charAt(nextIndex) != '\n') {
                delimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        // nextStart holds the delimiter length, not a position. next adds it to lineEnd to find
        // where the following line starts.
        this.nextStart = delimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.lineStart;
            // For "a\r\nb", the first line ends at 1 with a two-character delimiter, so lineStart
            // becomes 3.
            this.lineStart = this.nextStart + end;
            return this.text.subSequence(start, end).toString();
        }
        Exceptions.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
