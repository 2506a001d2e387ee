/*
 * Draws a progress-driven background with startOffset used as the colour value. Variants 0 and 1
 * share the same code: a rounded rectangle with 12dp corners whose alpha scales with the progress
 * state. Any other variant draws a plain rectangle, passing the progress clamped to 0..1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressBarDrawLambda implements Function1 {
    public final long startOffset;
    public final ReadableState progressState;
    public final byte variant;

    public ProgressBarDrawLambda(long startOffset, ReadableState progressState, byte variant) {
        this.variant = variant;
        this.startOffset = startOffset;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (variant) {
            case 0: {
                DrawScope2 drawScope = (DrawScope2)scopeArg;
                // Alpha is progress times 0.35: progress 1.0 gives 0.35, and 0.5 gives 0.175.
                long color = ColorUtils.withAlpha(((Number)progressState.getValue()).floatValue() * 0.35F, startOffset);
                float radius = drawScope.dpToPx(12.0F);
                // The radius is packed as x in the high 32 bits and y in the low 32; the
                // 0xffffffffL mask stops sign extension of the low int from overwriting the high
                // half.
                DrawScope2.drawRoundRect$default(drawScope, color, 0L, 0L,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                        246);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope2 drawScope = (DrawScope2)scopeArg;
                long color = ColorUtils.withAlpha(((Number)progressState.getValue()).floatValue() * 0.35F, startOffset);
                float radius = drawScope.dpToPx(12.0F);
                DrawScope2.drawRoundRect$default(drawScope, color, 0L, 0L,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                        246);
                return Unit.INSTANCE;
            }
            default: {
                DrawScope2 drawScope = (DrawScope2)scopeArg;
                // The value is clamped before drawing: 1.4 becomes 1.0 and -0.2 becomes 0.0.
                float coerceInFloat = AppHelpers2.coerceInFloat(((Number)progressState.getValue()).floatValue(), 0.0F, 1.0F);
                DrawScope2.drawRect$default(drawScope, startOffset, 0L, 0L, coerceInFloat, null, 0, 118);
                return Unit.INSTANCE;
            }
        }
    }
}
