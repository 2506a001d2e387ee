package unnamed;

/**
 * Stands in for Compose UI's IntRect (not served for Android) under its short name: a rectangle
 * of whole pixels given by its left, top, right and bottom edges.
 */
public final class h63 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public h63(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The centre, as a packed IntOffset (x in the high 32 bits). */
    public long center() {
        return ((long) ((left + right) / 2) << 32) | (((top + bottom) / 2) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h63)) return false;
        h63 rect = (h63) other;
        return left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
