/*
 * Mutable float rectangle that can be clipped to another box, tested for emptiness, shifted by a
 * packed x/y offset and printed.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Raises left and top and lowers right and bottom, so a box that does not overlap ends with
     * left >= right or top >= bottom.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        // Non-short-circuit | evaluates both tests. Zero or negative width or height counts as
        // empty, e.g. left 5 and right 5.
        return this.left >= this.right | this.top >= this.bottom;
    }

    // Moves all edges by an offset packed as x in the high 32 bits and y in the low 32 bits.
    public final void offset(long j) {
        // Each half of j is reinterpreted as raw float bits, not converted numerically; the
        // 4294967295L mask keeps only the low 32 bits for y.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        this.left += intBitsToFloat;
        this.top += intBitsToFloat2;
        this.right += intBitsToFloat;
        this.bottom += intBitsToFloat2;
    }

    @Override
    public final String toString() {
        String formatFloat = UnixTime1.formatFloat(this.left);
        String formatFloat2 = UnixTime1.formatFloat(this.top);
        String formatFloat3 = UnixTime1.formatFloat(this.right);
        String formatFloat4 = UnixTime1.formatFloat(this.bottom);
        return HashUtils.appendFour(HashUtils.openBuilder("MutableRect(", formatFloat, ", ", formatFloat2, ", "), formatFloat3, ", ", formatFloat4, ")");
    }
}
