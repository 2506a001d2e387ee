package unnamed;

/**
 * Stands in for Compose UI's DrawScope under the name the vertical slider's drawing (SliderTrackDrawer)
 * takes it by: a view of DrawScope2 with its size, dp-to-px conversion and the $default forms of
 * drawRoundRect, drawLine and drawCircle (each set mask bit takes that argument's default).
 */
public interface DrawingScope extends DrawScope2 {
    default long size() {
        return getSize();
    }

    default float toPx(float dp) {
        return dpToPx(dp);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, ...); mask 2: topLeft 0, 4: size to the end, 8: no corner radius, 16: Fill. */
    static void drawRoundRect(DrawingScope scope, long color, long topLeft, long size, long cornerRadius, FilterSpec style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawRoundRect(color, origin, (mask & 4) != 0 ? DrawScope2.packedDelta(scope.getSize(), origin) : size,
                (mask & 8) != 0 ? 0L : cornerRadius, (mask & 16) != 0 ? FilterDefaults.DEFAULT : style);
    }

    static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffectSpec pathEffect, int mask) {
        DrawScope2.drawLineDefaults(scope, color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    static void drawCircle(DrawingScope scope, long color, float radius, long center, FilterSpec style, int mask) {
        DrawScope2.drawCircle$default(scope, color, radius, center, style, mask);
    }
}
