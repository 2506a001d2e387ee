/*
 * Immutable selection holding a start position, an end position and a handles-crossed flag,
 * compared field by field, with a copy helper driven by a bit mask.
 */
package unnamed;

public final class TextSelection2 {
    public final TextPosition end;
    public final TextPosition start;
    public final boolean handlesCrossed;

    public TextSelection2(TextPosition start, TextPosition end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 0 of i keeps the old start and bit 1 the old end; handlesCrossed always comes from the
     * argument, so with i = 3 only the flag changes.
     */
    public static TextSelection2 copy(TextSelection2 selection, TextPosition start, TextPosition end, boolean handlesCrossed, int i) {
        if ((i & 1) != 0) {
            start = selection.start;
        }
        TextPosition newStart = start;
        if ((i & 2) != 0) {
            end = selection.end;
        }
        // Throws on a null selection even when no mask bit needs its fields.
        selection.getClass();

        return new TextSelection2(newStart, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSelection2)) {
            return false;
        }
        TextSelection2 selection = (TextSelection2) other;
        if (!Objects2.equal(this.start, selection.start)) {
            return false;
        }
        if (!Objects2.equal(this.end, selection.end)) {
            return false;
        }
        return this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        int result = this.start.hashCode();
        // Computed as ((start hash * 31) + end hash) * 31 + flag hash; start and end must be
        // non-null.
        return Boolean.hashCode(this.handlesCrossed) + (this.end.hashCode() + result * 31) * 31;
    }

    @Override
    public final String toString() {
        return StringFormat.finish(new StringBuilder("Selection(start=").append(this.start).append(", end=").append(this.end)
                .append(", handlesCrossed="), this.handlesCrossed, ")");
    }
}
