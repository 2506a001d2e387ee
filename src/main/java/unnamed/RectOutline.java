package unnamed;

/** A layer's outline that is a rectangle (Compose's Outline.Rectangle) under the name PainterNode gives it; ColorResult is the one made. */
public abstract class RectOutline extends AppHelpers2 {
    public final FloatRect rect;

    protected RectOutline(FloatRect rect) {
        this.rect = rect;
    }
}
