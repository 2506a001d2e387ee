package unnamed;

/** A layer's outline that is a rectangle (Compose's Outline.Rectangle): its bounds are the rectangle. */
public final class ColorResult extends AppHelpers2 {
    public final FloatRect rect;

    public ColorResult(FloatRect rect) {
        this.rect = rect;
    }

    @Override
    public FloatRect getBounds() {
        return rect;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorResult && ((ColorResult) other).rect.equals(rect);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }
}
