/*
 * Applies one captured float according to the dispatch id. Ids 0 and 1 set both scale axes of a
 * TransformScope to the value. Every other id rounds the value to pixels with DensityMath and
 * wraps the result in a PackedOffset, using the density argument only for a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueFunction1 implements Function1 {
    public final byte dispatchId;
    public final float value;

    public ValueFunction1(float f, byte b) {
        this.dispatchId = b;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        byte dispatchId = this.dispatchId;
        Unit unit = Unit.INSTANCE;
        float value = this.value;
        switch (dispatchId) {
            case 0:
                {
                    TransformScope scope = (TransformScope) obj;
                    scope.getClass();
                    scope.setScaleX(value);
                    scope.setScaleY(value);
                    return unit;
                }
            case 1:
                {
                    TransformScope scope = (TransformScope) obj;
                    scope.getClass();
                    scope.setScaleX(value);
                    scope.setScaleY(value);
                    return unit;
                }
            case 2:
                {
                    ((DensityConverter) obj).getClass();
                    // The mask keeps only the low 32 bits, so a negative rounded value does not
                    // fill the high half, e.g. -1 becomes 4294967295.
                    long packed = DensityMath.roundToPx(value) & 0xffffffffL;
                    return new PackedOffset(packed);
                }
            case 3:
                {
                    ((DensityConverter) obj).getClass();
                    long packed = DensityMath.roundToPx(value) & 0xffffffffL;
                    return new PackedOffset(packed);
                }
            default:
                {
                    ((DensityConverter) obj).getClass();
                    long packed = DensityMath.roundToPx(value) & 0xffffffffL;
                    return new PackedOffset(packed);
                }
        }
    }
}
