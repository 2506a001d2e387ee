/*
 * Turns transform-gesture zoom and pan deltas into three bounded float states and passes them on.
 * Zoom multiplies the scale held in `xAnimatable`, clamped to 1–3.5. Pan is divided by the width
 * or height unpacked from `flowSource`, scaled by 5.2, subtracted from `yAnimatable` and
 * `zAnimatable`, and passed through `FavoriteFilter.clamp`. Kind 0 hands all four states to
 * `PlaylistItemMapper.updatePositions`. Any other kind reads a `Function3` from
 * `parentZoomableDrag` and calls it with the y, z and x values. The centroid is unused, and
 * rotation is only cast.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DragHandler implements ComposableLambda {
    public final byte kind;
    public final IntSize flowSource;
    public final MutableFloatState xAnimatable;
    public final MutableFloatState yAnimatable;
    public final MutableFloatState zAnimatable;
    public final MutableState parentZoomableDrag;

    /**
     * Argument order differs from field order: the fifth argument becomes `zAnimatable` and the
     * last is the measured size.
     */
    public DragHandler(byte kind, MutableState parentZoomableDrag, MutableFloatState xAnimatable, MutableFloatState yAnimatable, MutableFloatState animatable, IntSize flowSource) {
        this.kind = kind;
        this.flowSource = flowSource;
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
        this.zAnimatable = animatable;
        this.parentZoomableDrag = parentZoomableDrag;
    }

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        Float f = null;
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                FloatBits centroidOffset = (FloatBits) centroid;
                FloatBits panOffset = (FloatBits) pan;
                float zoomValue = (Float) zoom;
                ((Float) rotation).getClass();
                // Worked numbers: scale 3.0 with zoom 1.5 gives 4.5, clamped to 3.5, and scale 2.0
                // with zoom 0.2 gives 0.4, clamped to 1.0. The scale is updated even when the size
                // is not yet known.
                this.xAnimatable.setValue(AppHelpers2.coerceInFloat(zoomValue * this.xAnimatable.getValue(), 1.0f, 3.5f));
                // The high 32 bits of `packedSize` hold the width and the low 32 bits the height.
                // A width or height of zero or less skips the pan step, so the later divisions
                // never divide by zero.
                float width = (int) (((IntSize) this.flowSource).packedSize >> 32);
                Float widthValue = width;
                if (!(width > 0.0f)) {
                    widthValue = null;
                }
                if (widthValue != null) {
                    float positiveWidth = widthValue;
                    float height = (int) (((IntSize) this.flowSource).packedSize & 4294967295L);
                    Float heightValue = height;
                    if (height > 0.0f) {
                        f = heightValue;
                    }
                    if (f != null) {
                        float positiveHeight = f;
                        // The pan x delta is a float stored in the high 32 bits. Example: a 100 px
                        // drag across a 520 px width gives 100 / 520 × 5.2 = 1.0, taken from y
                        // before clamping, so dragging right lowers y.
                        this.yAnimatable.setValue(FavoriteFilter.clamp(this.yAnimatable.getValue() - ((Float.intBitsToFloat((int) (panOffset.packed >> 32)) / positiveWidth) * 5.2f)));
                        this.zAnimatable.setValue(FavoriteFilter.clamp(this.zAnimatable.getValue() - ((Float.intBitsToFloat((int) (panOffset.packed & 4294967295L)) / positiveHeight) * 5.2f)));
                        PlaylistItemMapper.updatePositions(this.parentZoomableDrag, this.yAnimatable, this.zAnimatable, this.xAnimatable);
                    }
                }
                return unit;
            }
            // Same arithmetic as kind 0; only the notification differs. The current `Function3` is
            // read from `parentZoomableDrag` on each gesture, so replacing the state's value takes
            // effect on the next call. The arguments are passed in y, z, x order.
            default: {
                Unit unit = Unit.INSTANCE;
                FloatBits centroidOffset = (FloatBits) centroid;
                FloatBits panOffset = (FloatBits) pan;
                float zoomValue = (Float) zoom;
                ((Float) rotation).getClass();
                this.xAnimatable.setValue(AppHelpers2.coerceInFloat(zoomValue * this.xAnimatable.getValue(), 1.0f, 3.5f));
                float width = (int) (((IntSize) this.flowSource).packedSize >> 32);
                Float widthValue = width;
                if (!(width > 0.0f)) {
                    widthValue = null;
                }
                if (widthValue != null) {
                    float positiveWidth = widthValue;
                    float height = (int) (((IntSize) this.flowSource).packedSize & 4294967295L);
                    Float heightValue = height;
                    if (height > 0.0f) {
                        f = heightValue;
                    }
                    if (f != null) {
                        float positiveHeight = f;
                        this.yAnimatable.setValue(FavoriteFilter.clamp(this.yAnimatable.getValue() - ((Float.intBitsToFloat((int) (panOffset.packed >> 32)) / positiveWidth) * 5.2f)));
                        this.zAnimatable.setValue(FavoriteFilter.clamp(this.zAnimatable.getValue() - ((Float.intBitsToFloat((int) (panOffset.packed & 4294967295L)) / positiveHeight) * 5.2f)));
                        ((Function3) this.parentZoomableDrag.getValue()).invoke(Float.valueOf(this.yAnimatable.getValue()), Float.valueOf(this.zAnimatable.getValue()), Float.valueOf(this.xAnimatable.getValue()));
                    }
                }
                return unit;
            }
        }
    }
}
