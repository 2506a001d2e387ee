/*
 * Draw callback for a circular indicator that first draws a full 360-degree track arc. On top of
 * it, it draws a fixed 110-degree arc that follows the slider state when active, or, when inactive
 * and progress is positive, a sweep proportional to progressState. All arcs share one stroke
 * width, taken from canvas.toPx(10), and one bounding box.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressArcDrawer implements Function1 {
  public final long trackColor;

  public final boolean isActive;

  public final long progressColor;

  public final FloatStateHolder sliderState;

  public final ReadableState progressState;

  public ProgressArcDrawer(
          long j,
          boolean z,
          long j2,
          FloatStateHolder sliderState,
          ReadableState progressState) {
    this.trackColor = j;
    this.isActive = z;
    this.progressColor = j2;
    this.sliderState = sliderState;
    this.progressState = progressState;
  }

  @Override
  public final Object invoke(Object obj) {
    ArcCanvas canvas = (ArcCanvas) obj;
    // Throws NullPointerException when canvas is null.
    canvas.getClass();
    float strokeWidth = canvas.toPx(10.0f);
    // The box is inset by half a stroke on each side and shrunk by a full stroke; example: a 200
    // by 200 canvas with a 20 pixel stroke gives a 180 by 180 box at offset 10,10.
    float f = strokeWidth / 2.0f;
    float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - strokeWidth;
    float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) - strokeWidth;
    // two floats packed into one long: first in the high 32 bits, second in the low 32 bits
    long arcSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    long offsetBits = Float.floatToRawIntBits(f);
    long topLeft = Float.floatToRawIntBits(f) & 0xffffffffL | offsetBits << 32;
    StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0f, 1, 0, null, 26);
    long j = this.trackColor;
    canvas.drawArc(j, 0.0f, 360.0f, topLeft, arcSize, stroke);
    if (this.isActive) {
      // The active arc begins 90 degrees before the slider value, matching the -90 start used by
      // the progress arc.
      canvas.drawArc(
              this.progressColor,
              ((Number) this.sliderState.state.getValue()).floatValue() - 90.0f,
              110.0f,
              topLeft,
              arcSize,
              new StrokeStyle(strokeWidth, 0.0f, 1, 0, null, 26));
    } else if (((Number) this.progressState.getValue()).floatValue() > 0.0f) {
      // Example: progress 0.25 gives a 90-degree sweep; values above 1 are capped at 360.
      float sweep =
              NumberHelpers.coerceInFloat(
                      ((Number) this.progressState.getValue()).floatValue(), 0.0f, 1.0f)
                      * 360.0f;
      canvas.drawArc(
              this.progressColor,
              -90.0f,
              sweep,
              topLeft,
              arcSize,
              new StrokeStyle(strokeWidth, 0.0f, 1, 0, null, 26));
    }
    return Unit.INSTANCE;
  }
}
