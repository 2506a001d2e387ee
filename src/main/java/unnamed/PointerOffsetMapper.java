/*
 * Computes an offset from an anchor. x centres content of the current width on anchorX within the
 * available width, and y subtracts two insets from anchorY; both are rounded and packed into one
 * long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointerOffsetMapper implements Function1 {
    public final float anchorX;
    public final float anchorY;
    public final float insetTop;
    public final Sizer contentWidth;
    public final Sizer maxWidth;
    public final Sizer bottomInset;

    public PointerOffsetMapper(float anchorX, float anchorY, float insetTop, Sizer contentWidth, Sizer maxWidth, Sizer bottomInset) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.insetTop = insetTop;
        this.contentWidth = contentWidth;
        this.maxWidth = maxWidth;
        this.bottomInset = bottomInset;
    }

    @Override
    public final Object invoke(Object obj) {
        float width = this.contentWidth.getSize();
        float x = this.anchorX - width / 2.0f;
        float maxX = this.maxWidth.getSize() - width;
        // A negative limit becomes 0 so the range stays valid; for example, anchorX 100, width 40
        // and max width 100 give x 80, which is clamped to 60.
        float coerceIn = AppHelpers2.coerceInFloat(x, 0.0f, maxX < 0.0f ? 0.0f : maxX);
        float y = this.anchorY - this.insetTop - this.bottomInset.getSize();
        // x goes into the high 32 bits, y into the low 32 bits
        long packed = (long) AnimationFactory.roundToInt(coerceIn) << 32 | AnimationFactory.roundToInt(y) & 0xffffffffL;
        return new PackedOffset(packed);
    }
}
