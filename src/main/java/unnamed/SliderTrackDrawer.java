/*
 * A draw callback for a vertical slider. It paints a rounded track centred horizontally, then a
 * short tick where the value zero falls. Next comes an active bar between that tick and the thumb,
 * and last a circular thumb that grows slightly while pressed. fraction places the thumb: 1 puts
 * it at the top of its travel and 0 at the bottom. The range decides where zero sits along the
 * same travel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderTrackDrawer implements Function1 {

    public final float trackWidth;

    public final float topOffset;

    public final float fraction;

    public final float thumbSize;

    public final long trackColor;

    public final ValueRange range;

    public final long tickColor;

    public final long activeColor;

    public final MutableState pressed;

    public final long thumbColor;

    public SliderTrackDrawer(float trackWidth, float topOffset, float fraction, float thumbSize, long trackColor, ValueRange range, long tickColor, long activeColor, MutableState pressed, long thumbColor) {
        this.trackWidth = trackWidth;
        this.topOffset = topOffset;
        this.fraction = fraction;
        this.thumbSize = thumbSize;
        this.trackColor = trackColor;
        this.range = range;
        this.tickColor = tickColor;
        this.activeColor = activeColor;
        this.pressed = pressed;
        this.thumbColor = thumbColor;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawingScope drawScope = (DrawingScope) scope;
        drawScope.getClass();
        // The drawing size packs the width's float bits into the high 32 bits and the height's
        // into the low 32 bits. Here the height and half the width are unpacked.
        float height = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
        float centerX = Float.intBitsToFloat((int) (drawScope.size() >> 32)) / 2.0f;
        float trackWidth = this.trackWidth;
        float halfWidth = trackWidth / 2.0f;
        float left = centerX - halfWidth;
        float remaining = 1.0f - this.fraction;
        float thumbSize = this.thumbSize;
        float travel = height - thumbSize;
        // Thumb travel is the height minus the thumb size, floored at 1. For example, height 200,
        // thumb 20 and fraction 0.25 give travel 180 and an offset of 0.75 × 180 = 135. The floor
        // applies only here, and zeroY below uses the unfloored travel.
        float thumbOffset = remaining * (travel < 1.0f ? 1.0f : travel);
        float top = this.topOffset;
        // Only x is placed in the high bits and the low half stays zero, so the track starts at y
        // 0 rather than at topOffset.
        long topLeft = ((long) Float.floatToRawIntBits(left)) << 32;
        long trackSize = (((long) Float.floatToRawIntBits(trackWidth)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
        long cornerRadius = (((long) Float.floatToRawIntBits(halfWidth)) << 32) | (((long) Float.floatToRawIntBits(halfWidth)) & 4294967295L);
        float thumbY = thumbOffset + top;
        DrawingScope.drawRoundRect(drawScope, this.trackColor, topLeft, trackSize, cornerRadius, null, 240);
        ValueRange range = this.range;
        float start = range.start;
        // Vertical position of the zero value within the range
        float zeroY = top + (1.0f - (0.0f - start) / (range.end - start)) * travel;
        // The tick reaches toPx(6) on each side of the centre at zeroY and is drawn with a stroke
        // of toPx(0.75).
        long tickStart = (((long) Float.floatToRawIntBits(centerX - drawScope.toPx(6.0f))) << 32) | (((long) Float.floatToRawIntBits(zeroY)) & 4294967295L);
        long tickEndX = Float.floatToRawIntBits(drawScope.toPx(6.0f) + centerX);
        long tickEnd = (((long) Float.floatToRawIntBits(zeroY)) & 4294967295L) | (tickEndX << 32);
        float strokeWidth = drawScope.toPx(0.75f);
        DrawingScope.drawLine(drawScope, this.tickColor, tickStart, tickEnd, strokeWidth, 0, null, 496);
        float min = Math.min(thumbY, zeroY);
        float abs = Math.abs(thumbY - zeroY);
        // The active bar starts at whichever of the thumb and zero marks is higher on screen and
        // spans the gap between them. It is skipped when the two are within 0.5. For example,
        // thumbY 140 and zeroY 100 draw a bar from 100 with height 40.
        if (abs > 0.5f) {
            DrawingScope.drawRoundRect(drawScope, this.activeColor, (((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(min)) & 4294967295L), (((long) Float.floatToRawIntBits(trackWidth)) << 32) | (((long) Float.floatToRawIntBits(abs)) & 4294967295L), (((long) Float.floatToRawIntBits(halfWidth)) << 32) | (((long) Float.floatToRawIntBits(halfWidth)) & 4294967295L), null, 240);
        }
        // The thumb radius is half of thumbSize, scaled by 1.08 while pressed reads true, and the
        // thumb is centred at (centerX, thumbY).
        DrawingScope.drawCircle(drawScope, this.thumbColor, (thumbSize * (((Boolean) this.pressed.getValue()).booleanValue() ? 1.08f : 1.0f)) / 2.0f, (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(thumbY)) & 4294967295L), null, 120);
        return Unit.INSTANCE;
    }
}
