/*
 * Draws a small glyph scaled to the draw area: a filled oval in the lower left, a vertical stroke
 * rising from it, and a slanted stroke from the top of that stroke toward the right. The fill and
 * stroke colours are fixed at construction, and each invoke redraws at the current size.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircleGlyphDrawer implements Function1 {
    public final long fillColor;
    public final long strokeColor;

    public CircleGlyphDrawer(long j, long j2) {
        this.fillColor = j;
        this.strokeColor = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        drawScope2.getClass();
        // getSize packs the width as float bits in the high 32 bits and the height in the low 32
        // bits, and the points below are packed the same way.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L));
        SubscriptionHandle subscriptionHandle = PathUtils.createPath();
        RectF rectF = subscriptionHandle.rect;
        // The rect is created only once per path handle and is reused on later calls.
        if (rectF == null) {
            rectF = new RectF();
            subscriptionHandle.rect = rectF;
        }
        // For a 100 by 100 area the oval spans x 8 to 52 and y 52 to 92.
        rectF.set(0.08f * intBitsToFloat, 0.52f * intBitsToFloat2, 0.52f * intBitsToFloat, 0.92f * intBitsToFloat2);
        Path path = subscriptionHandle.path;
        RectF rectF2 = subscriptionHandle.rect;
        rectF2.getClass();
        path.addOval(rectF2, Path.Direction.CCW);
        DrawScope2.drawPath$default(drawScope2, subscriptionHandle, this.fillColor, null, 60);
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(0.46f * intBitsToFloat) << 32) | (Float.floatToRawIntBits(0.12f * intBitsToFloat2) & 4294967295L);
        long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(0.46f * intBitsToFloat) << 32) | (Float.floatToRawIntBits(0.58f * intBitsToFloat2) & 4294967295L);
        long j = this.strokeColor;
        // For a 100 by 100 area the stem runs from (46, 12) to (46, 58) with 9 as the width-scaled
        // argument, and the slant runs from (46, 12) to (78, 28) with 8.
        DrawScope2.drawLineDefaults(drawScope2, j, floatToRawIntBits, floatToRawIntBits2, 0.09f * intBitsToFloat, 1, null, 480);
        DrawScope2.drawLineDefaults(drawScope2, j, ((long) Float.floatToRawIntBits(0.46f * intBitsToFloat) << 32) | (Float.floatToRawIntBits(0.12f * intBitsToFloat2) & 4294967295L), ((long) Float.floatToRawIntBits(0.78f * intBitsToFloat) << 32) | (Float.floatToRawIntBits(0.28f * intBitsToFloat2) & 4294967295L), 0.08f * intBitsToFloat, 1, null, 480);
        return Unit.INSTANCE;
    }
}
