package unnamed;

/**
 * Stands in for Compose UI's colorspace WhitePoint (androidx.compose.ui.graphics.colorspace, not
 * served for Android): a white point's chromaticity x and y.
 */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WhitePoint && ((WhitePoint) o).x == x && ((WhitePoint) o).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
