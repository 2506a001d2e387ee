/*
 * Draws vertical guide lines through the horizontal centre of a draw scope, as a Function1 over
 * DrawScope2. When active, it draws two segments that leave a gap around a span starting at
 * startX. When inactive, it draws one dimmer segment between trackOffset plus offsetY and
 * totalHeight, trimmed by 6 dp at each end. All lines are 2 dp wide and use the stored path
 * effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EqualizerBarDrawer implements Function1 {
    public final boolean isActive;
    public final long color;
    public final float barWidth;
    public final float startX;
    public final PathEffectSpec brush;
    public final float offsetY;
    public final float trackOffset;
    public final float totalHeight;

    public EqualizerBarDrawer(boolean isActive, long color, float barWidth, float startX, PathEffectSpec brush, float offsetY, float trackOffset, float totalHeight) {
        this.isActive = isActive;
        this.color = color;
        this.barWidth = barWidth;
        this.startX = startX;
        this.brush = brush;
        this.offsetY = offsetY;
        this.trackOffset = trackOffset;
        this.totalHeight = totalHeight;
    }

    @Override
    public final Object invoke(Object p0) {
        // The draw size is packed as width in the high 32 bits and height in the low 32 bits.
        DrawScope2 drawscope2 = (DrawScope2) p0;
        // Horizontal centre of the drawing area; offsets are packed as (x << 32 | y)
        float centerX = Float.intBitsToFloat((int) (drawscope2.getSize() >> 32)) / 2.0F;
        boolean isActive = this.isActive;
        long color = this.color;
        PathEffectSpec brush = this.brush;
        float offsetY = this.offsetY;

        if (isActive) {
            // A 6 dp gap is kept clear on each side of the span from startX to startX plus
            // offsetY.
            float gap = drawscope2.dpToPx(6.0F);
            // The line alpha scales with barWidth. For example, barWidth 1.0 gives 0.45 and
            // barWidth 0.5 gives 0.225.
            float alpha = 0.45F * barWidth;
            long l = HashSeed.withAlpha(alpha, color);
            // The low 32 bits are left zero, which is the bit pattern of 0.0f, so the top segment
            // starts at y = 0.
            long packedStart = (long) Float.floatToRawIntBits(centerX) << 32;
            float startX = this.startX;
            float f3 = startX - gap;
            // Clamped at 0. With startX 50 and a 6 px gap, the top segment ends at y 44; with
            // startX 4, it ends at 0.
            float topEnd = f3 < 0.0F ? 0.0F : f3;
            DrawScope2.drawLineDefaults(drawscope2, l, packedStart,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(topEnd) & 0xffffffffL,
                    drawscope2.dpToPx(2.0F), 1, this.brush, 448);

            long l1 = HashSeed.withAlpha(alpha, color);
            // The bottom segment begins 6 dp below the end of the span and is clamped to the
            // height, so it can shrink to zero length.
            float f5 = startX + offsetY + gap;
            float height = Float.intBitsToFloat((int) (drawscope2.getSize() & 0xffffffffL));
            float bottomStart = f5 > height ? height : f5;
            long packedBottomStart = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottomStart) & 0xffffffffL;
            float bottomEnd = Float.intBitsToFloat((int) (drawscope2.getSize() & 0xffffffffL));
            DrawScope2.drawLineDefaults(drawscope2, l1, packedBottomStart,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottomEnd) & 0xffffffffL,
                    drawscope2.dpToPx(2.0F), 1, brush, 448);
        } else {
            // The inactive line starts 6 dp below trackOffset plus offsetY and ends 6 dp above
            // totalHeight.
            float f = this.trackOffset + offsetY;
            float f8 = drawscope2.dpToPx(6.0F) + f;
            float gap = drawscope2.dpToPx(6.0F);
            float f6 = this.totalHeight - gap;
            // The line is drawn only if it would be longer than 4 px. For example, start 30 and
            // end 34 draw nothing, while end 35 draws.
            if (f6 > 4.0F + f8) {
                DrawScope2.drawLineDefaults(drawscope2, HashSeed.withAlpha(0.55F, color),
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(f8) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(f6) & 0xffffffffL,
                        drawscope2.dpToPx(2.0F), 1, brush, 448);
            }
        }
        return Unit.INSTANCE;
    }
}
