package unnamed;

/** A layer's outline that is a rectangle (Compose's Outline.Rectangle): its bounds are the rectangle. */
public final class ColorResult extends RectOutline {
    public ColorResult(FloatRect rect) {
        super(rect);
    }

    /** A layer's outline (GraphicsLayer.outline): the stand-in's layers carry no shape, so it is the rectangle of the layer's size. */
    public static AppHelpers2 outlineOf(DrawNode node) {
        return new ColorResult(new FloatRect(0f, 0f, (int) (node.size >> 32), (int) (node.size & 4294967295L)));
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
