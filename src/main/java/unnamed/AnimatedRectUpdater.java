/*
 * Callback whose behaviour is picked by mode, each mode acting on one shared SpringState. Modes 0,
 * 1 and 3 turn a region's root offset and size into a FloatRect, stored in anchorBounds,
 * targetBounds or bounds. Modes 2, 4 and 6 set layer alpha, scale, clip and shape from the state's
 * progress. Mode 5 returns an EffectDisposer for the state, and any other mode copies a packed
 * value into offset. Mode 4 reads back the bounds written by mode 3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedRectUpdater implements Function1 {
    public final SpringState state;
    public final byte mode;


    public AnimatedRectUpdater(SpringState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Offset and size are packed as two 32-bit halves of a long
                long position = ((Region2) obj).toRootOffset(0L);
                // The position halves are read as float bits, but the size halves are added as
                // plain ints. For example, x 10.0 and width 100 give left 10 and right 110.
                this.state.anchorBounds.setValue(new FloatRect(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)), Float.intBitsToFloat((int) (position >> 32)) + (int) (((Region2) obj).size() >> 32), Float.intBitsToFloat((int) (position & 0xffffffffL)) + (int) (((Region2) obj).size() & 0xffffffffL)));
                return Unit.INSTANCE;
            case 1:
                long position2 = ((Region2) obj).toRootOffset(0L);
                this.state.targetBounds.setValue(new FloatRect(Float.intBitsToFloat((int) (position2 >> 32)), Float.intBitsToFloat((int) (position2 & 0xffffffffL)), Float.intBitsToFloat((int) (position2 >> 32)) + (int) (((Region2) obj).size() >> 32), Float.intBitsToFloat((int) (position2 & 0xffffffffL)) + (int) (((Region2) obj).size() & 0xffffffffL)));
                return Unit.INSTANCE;
            case 2:
                LayerScope layerScope = (LayerScope) obj;
                ((SheetStyle) this.state.style.getValue()).getClass();
                layerScope.setAlpha(1.0f);
                return Unit.INSTANCE;
            case 3:
                FloatState floatState = this.state.bounds;
                // Bounds are refreshed only at rest (progress at or below 0, or at least 0.999) or
                // when none exist yet, so the rect stays fixed while progress is in between.
                if (this.state.progress() <= 0.0f || this.state.progress() >= 0.999f || (FloatRect) floatState.getValue() == null) {
                    long position3 = ((Region2) obj).toRootOffset(0L);
                    // At progress 0 or below, the current offset is subtracted from the measured
                    // top. For example, y 300 with offset 40 gives a top of 260.
                    float top = Float.intBitsToFloat((int) (position3 & 0xffffffffL)) - (this.state.progress() <= 0.0f ? ((Number) this.state.offset.getValue()).floatValue() : 0.0f);
                    FloatRect rect = new FloatRect(Float.intBitsToFloat((int) (position3 >> 32)), top, Float.intBitsToFloat((int) (position3 >> 32)) + (int) (((Region2) obj).size() >> 32), (int) (((Region2) obj).size() & 0xffffffffL) + top);
                    // Skips the state write when the new rect equals the stored one.
                    if (!rect.equals((FloatRect) floatState.getValue())) {
                        floatState.setValue(rect);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                LayerScope layerScope2 = (LayerScope) obj;
                layerScope2.getClass();
                FloatState floatState2 = this.state.style;
                ((SheetStyle) floatState2.getValue()).getClass();
                ((SheetStyle) floatState2.getValue()).getClass();
                // Alpha is 0 only while bounds exist and progress is strictly between 0 and 1;
                // otherwise it is 1.
                layerScope2.setAlpha(((FloatRect) this.state.bounds.getValue() == null || !(this.state.progress() > 0.0f) || !(this.state.progress() < 1.0f)) ? 1.0f : 0.0f);
                return Unit.INSTANCE;
            case 5:
                ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                // The returned disposer is bound to the same state, and byte 18 selects its
                // action.
                return new EffectDisposer(this.state, (byte) 18);
            case 6:
                LayerScope layerScope3 = (LayerScope) obj;
                layerScope3.getClass();
                float progress = this.state.progress();
                // Progress is passed to lerpFloat with fixed endpoints: 1 to 0.92 for scale, 1 to
                // 0.55 for alpha and 0 to 28 for the corner radius.
                float scale = SharedUiUtils.lerpFloat(1.0f, 0.92f, progress);
                layerScope3.setScaleX(scale);
                layerScope3.setScaleY(scale);
                layerScope3.setAlpha(SharedUiUtils.lerpFloat(1.0f, 0.55f, progress));
                // Clipping turns on once progress is above 0, so the rounded shape set next
                // applies.
                layerScope3.setClip(progress > 0.0f);
                layerScope3.setShape(Dp2.rounded(SharedUiUtils.lerpFloat(0.0f, 28.0f, progress)));
                return Unit.INSTANCE;
            default:
                // Stores the low 32 bits of packed, read as an int, as a Float. For example, a low
                // half of 48 becomes 48.0.
                this.state.offset.setValue(Float.valueOf((int) (((RequestBudget) obj).packed & 4294967295L)));
                return Unit.INSTANCE;
        }
    }
}
