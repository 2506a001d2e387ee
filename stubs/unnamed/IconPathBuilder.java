package unnamed;

/**
 * Stands in for Compose UI's vector PathBuilder (not served for Android) under the second name the
 * icon code uses, with that code's member names: a PathBuilder (same nodes list), the other names
 * handing on to its commands (quadratic curves added here as Q/q).
 */
public final class IconPathBuilder extends PathBuilder {
    public IconPathBuilder horizontalTo(float x) { horizontalLineTo(x); return this; }
    public IconPathBuilder verticalTo(float y) { verticalLineTo(y); return this; }
    public IconPathBuilder relativeHorizontalTo(float dx) { horizontalLineToRelative(dx); return this; }
    public IconPathBuilder relativeVerticalTo(float dy) { verticalLineToRelative(dy); return this; }
    public IconPathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }
    public IconPathBuilder quadTo(float x1, float y1, float x2, float y2) { add('Q', x1, y1, x2, y2); return this; }
    public IconPathBuilder relativeQuadTo(float dx1, float dy1, float dx2, float dy2) { add('q', dx1, dy1, dx2, dy2); return this; }
}
