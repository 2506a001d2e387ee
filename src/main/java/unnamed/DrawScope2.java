/*
 * Drawing contract whose primitives take positions and sizes as longs packing two raw float bit
 * patterns, x high and y low. Static helpers fill in default arguments from a bit mask and derive
 * default sizes by float arithmetic on those packed values. Surface size and centre come from the
 * draw context's packed size, and drawWithCache hands this scope, its layout direction and a
 * callback wrapping the draw function to a CacheBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// In the $default helpers each set bit of the mask selects the default for one argument.
public interface DrawScope2 extends DensityConverter {
    /**
     * Bit 2 zeroes the top-left. Bit 4 sets the size to the extent left from that top-left to the
     * surface size, e.g. size (100, 50) with top-left (10, 5) gives (90, 45). Bit 8 sets alpha 1
     * and bit 16 the default filter. The last argument is 3 when bit 64 is set, otherwise 6.
     */
    static void drawPainter$default(DrawScope2 drawScope2, Drawer drawer, long j, long j2, float f, FilterSpec filterSpec, int i) {
        // The offset is resolved first because the default size under bit 4 is measured from it.
        long j3 = (i & 2) != 0 ? 0L : j;
        drawScope2.drawPainter(drawer, j3, (i & 4) != 0 ? packedDelta(drawScope2.getSize(), j3) : j2, (i & 8) != 0 ? 1.0f : f,
                (i & 16) != 0 ? FilterDefaults.DEFAULT : filterSpec, (i & 64) != 0 ? 3 : 6);
    }

    /**
     * Bit 16 resets the int argument to 0 and bit 32 leaves the path effect null; the three packed
     * longs and the float pass through unchanged.
     */
    static void drawLineDefaults(DrawScope2 drawScope2, long j, long j2, long j3, float f, int i, PathEffectSpec pathEffectSpec, int i2) {
        if ((i2 & 16) != 0) {
            i = 0;
        }
        PathEffectSpec pathEffectSpec2 = null;
        if ((i2 & 32) != 0) {
        } else {
            pathEffectSpec2 = pathEffectSpec;
        }
        drawScope2.drawLine(j, j2, j3, f, i, pathEffectSpec2);
    }

    /**
     * Only bit 8 is honoured here, swapping in the default filter; the packed long is passed as
     * given.
     */
    static void drawPath$default(DrawScope2 drawScope2, SubscriptionHandle subscriptionHandle, long j, FilterSpec filterSpec, int i) {
        drawScope2.drawPath(subscriptionHandle, j, (i & 8) != 0 ? FilterDefaults.DEFAULT : filterSpec);
    }

    /**
     * Bit 16 replaces the colour filter with null.
     */
    static void drawImage$default(DrawScope2 drawScope2, BitmapResult bitmapResult, BlendModeColorFilter blendModeColorFilter, int i) {
        drawScope2.drawImage(bitmapResult, (i & 16) != 0 ? null : blendModeColorFilter);
    }

    // drawOutline(outline, brush, alpha, style) with its defaults mask (4: alpha 1): the outline's
    // bounds filled, or stroked by the given style, in the brush's colour.
    static void drawShape(DrawScope2 drawScope2, LayerOutline outline, SolidColor brush, float f, Stroke stroke, int i) {
        Rect2 r = outline.bounds();
        // Left and top become the packed offset, and width and height the packed size; e.g. bounds
        // (10, 20, 110, 70) give offset (10, 20) and size (100, 50). The mask is 16 only when
        // stroke is null, so drawRect$default then substitutes the default filter for the missing
        // stroke.
        drawRect$default(drawScope2, brush.value, (long) Float.floatToRawIntBits(r.left) << 32 | Float.floatToRawIntBits(r.top) & 4294967295L,
                (long) Float.floatToRawIntBits(r.right - r.left) << 32 | Float.floatToRawIntBits(r.bottom - r.top) & 4294967295L,
                (i & 4) != 0 ? 1.0f : f, stroke, 3, stroke == null ? 16 : 0);
    }

    // Component-wise difference of two packed (x, y) float pairs.
    static long packedDelta(long j, long j2) {
        float dx = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float dy = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        // The low half is masked because an int widened to long sign-extends. Without the mask, a
        // negative dy would set all of the upper 32 bits and overwrite dx.
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 4294967295L;
    }

    /**
     * Bit 4 sets alpha 1 and bit 8 the default filter. The last int is 3 when bit 32 is set,
     * otherwise 0.
     */
    static void drawBitmap$default(DrawScope2 drawScope2, SubscriptionHandle subscriptionHandle, Drawer drawer, float f, FilterSpec filterSpec, int i) {
        drawScope2.drawBitmap(subscriptionHandle, drawer, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? FilterDefaults.DEFAULT : filterSpec,
                (i & 32) != 0 ? 3 : 0);
    }

    /**
     * Bit 4 centres the circle on getCenter, which is half the packed surface size; bit 16 uses
     * the default filter.
     */
    static void drawCircle$default(DrawScope2 drawScope2, long j, float f, long j2, FilterSpec filterSpec, int i) {
        drawScope2.drawCircle(j, f, (i & 4) != 0 ? drawScope2.getCenter() : j2, (i & 16) != 0 ? FilterDefaults.DEFAULT : filterSpec);
    }

    static void drawPathStyled$default(DrawScope2 drawScope2, BitmapResult bitmapResult, long j, long j2, long j3, float f, ColorFilterSpec colorFilterSpec, int i, int i2) {
        // Bit 2 zeroes the first packed argument, and bit 16 makes the fourth packed argument copy
        // the second. Bit 32 sets alpha 1, bit 128 nulls the colour filter and bit 512 passes 1 as
        // the last int. The third packed argument is passed as 0.
        drawScope2.drawPathStyled(bitmapResult, (i2 & 2) != 0 ? 0L : j, j2, 0L, (i2 & 16) != 0 ? j2 : j3, (i2 & 32) != 0 ? 1.0f : f,
                (i2 & 128) != 0 ? null : colorFilterSpec, (i2 & 512) != 0 ? 1 : i);
    }

    /**
     * Same masking as drawPainter$default, except that the caller's int is kept unless bit 64
     * forces 3. The top-left is reassigned before the default size is measured from it.
     */
    static void drawRect$default(DrawScope2 drawScope2, long j, long j2, long j3, float f, Stroke stroke, int i, int i2) {
        if ((i2 & 2) != 0) {
            j2 = 0L;
        }
        drawScope2.drawRect(j, j2, (i2 & 4) != 0 ? packedDelta(drawScope2.getSize(), j2) : j3, (i2 & 8) != 0 ? 1.0f : f,
                (i2 & 16) != 0 ? FilterDefaults.DEFAULT : stroke, (i2 & 64) != 0 ? 3 : i);
    }

    /**
     * The packed float size is converted to an int size by ComposeHelpers.toIntSize before
     * drawWithCache runs, so the cache covers the whole surface.
     */
    static void drawWithCacheFullSize(DrawScope2 drawScope2, CacheBuilder builder, Function1 function1) {
        drawScope2.drawWithCache(ComposeHelpers.toIntSize(drawScope2.getSize()), builder, function1);
    }

    /**
     * The size is read through the node scope's drawScope, and alpha is fixed at 1. Bits 2 and 4
     * work as in drawPainter$default, and bit 32 picks the default filter.
     */
    static void drawShaderRoundRect$default(NodeDrawScope nodeDrawScope, ShaderSource shaderSource, long j, long j2, long j3, FilterSpec filterSpec, int i) {
        long j4 = (i & 2) != 0 ? 0L : j;
        nodeDrawScope.drawShaderRoundRect(shaderSource, j4, (i & 4) != 0 ? packedDelta(nodeDrawScope.drawScope.getSize(), j4) : j2, j3, 1.0f,
                (i & 32) != 0 ? FilterDefaults.DEFAULT : filterSpec);
    }

    /**
     * Bit 2 zeroes the top-left, bit 4 sizes the shape to the rest of the surface from it, and bit
     * 16 uses the default filter; the fourth packed argument always passes through.
     */
    static void drawRoundRect$default(DrawScope2 drawScope2, long j, long j2, long j3, long j4, FilterSpec filterSpec, int i) {
        if ((i & 2) != 0) {
            j2 = 0L;
        }
        drawScope2.drawRoundRect(j, j2, (i & 4) != 0 ? packedDelta(drawScope2.getSize(), j2) : j3, j4,
                (i & 16) != 0 ? FilterDefaults.DEFAULT : filterSpec);
    }

    void drawImage(BitmapResult bitmapResult, ColorFilterSpec colorFilterSpec);

    void drawCircle(long j, float f, long j2, FilterSpec filterSpec);

    void drawArc(long j, float f, float f2, long j2, long j3, FilterSpec filterSpec);

    void drawPathStyled(BitmapResult bitmapResult, long j, long j2, long j3, long j4, float f, ColorFilterSpec colorFilterSpec, int i);

    void drawPainter(Drawer painter, long j, long j2, float f, FilterSpec filterSpec, int i);

    /**
     * The helpers above measure their default sizes against this value.
     */
    default long getSize() {
        return this.getDrawContext().getPackedSize();
    }

    void drawRoundRect(long j, long j2, long j3, long j4, FilterSpec filterSpec);

    void drawBitmap(SubscriptionHandle subscriptionHandle, Drawer drawer, float f, FilterSpec filterSpec, int i);

    LayoutDirection getLayoutDirection();

    PlayerController2 getDrawContext();

    /**
     * The third argument handed to the builder is the caller's packed size. The DrawCallback wraps
     * this scope together with the draw function.
     */
    default void drawWithCache(long j, CacheBuilder builder, Function1 function1) {
        builder.build(this, getLayoutDirection(), j, new DrawCallback(this, function1, (byte) 0));
    }

    void drawLine(long j, long j2, long j3, float f, int i, PathEffectSpec pathEffectSpec);

    void drawRect(long j, long j2, long j3, float f, FilterSpec filterSpec, int i);

    /**
     * Used by drawCircle$default as the default circle centre.
     */
    default long getCenter() {
        return MusicUiUtils.halveSize(this.getDrawContext().getPackedSize());
    }

    void drawPath(SubscriptionHandle subscriptionHandle, long j, FilterSpec filterSpec);
}
