/*
 * Applies per-item transform values to an m66 scope. It always sets the size and a pivot, then
 * uses the ordinal of the ListenerSet state to apply at most one value read from the stored r27
 * states. selected moves the pivot x and flips the sign of the angle. index only affects the swing
 * case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformBlock implements Function1 {
    public final boolean selected;
    public final float size;
    public final ListenerSet state;
    public final int index;
    public final r27 angleState;
    public final r27 swingState;
    public final r27 scaleXState;
    public final r27 scaleYState;
    public final r27 alphaState;
    public final r27 offsetState;
    public final r27 radiusState;

    /**
     * The seven r27 arguments fill, in order, the angle, swing, scaleX, scaleY, alpha, offset and
     * radius states.
     */
    public TransformBlock(
            final boolean selected,
            final float size,
            final ListenerSet state,
            final int index,
            final r27 transition1,
            final r27 transition12,
            final r27 transition13,
            final r27 transition14,
            final r27 transition15,
            final r27 transition16,
            final r27 transition17
            ) {
        this.selected = selected;
        this.size = size;
        this.state = state;
        this.index = index;
        this.angleState = transition1;
        this.swingState = transition12;
        this.scaleXState = transition13;
        this.scaleYState = transition14;
        this.alphaState = transition15;
        this.offsetState = transition16;
        this.radiusState = transition17;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        m66 transformScope = (m66) obj;
        transformScope.getClass();
        boolean selected = this.selected;
        // The pivot x is 0.5 when selected and 0 otherwise, with y fixed at 0.5, passed through
        // l15.c.
        float pivotX = selected ? 0.5f : 0.0f;
        float size = this.size;
        // The same size goes to both m and p on every call.
        transformScope.m(size);
        transformScope.p(size);
        transformScope.z(l15.c(pivotX, 0.5f));
        int ordinal = this.state.ordinal();
        // Ordinal 1 takes the angle path. Ordinals 0, 2 and 3, and any above 9, apply nothing
        // beyond the size and pivot.
        if (ordinal != 1) {
            switch (ordinal) {
                case 4:
                    // The swing is scaled by sin(index * 0.65). Index 0 gives 0. Index 2 gives
                    // sin(1.3), about 0.964, so a swing value of 10 yields about 9.64.
                    transformScope.l(((Number) this.swingState.getValue()).floatValue() * ((float) Math.sin(this.index * 0.65f)));
                    break;
                case 5:
                    // Ordinals 5 and 7 both feed c, from scaleXState and radiusState. Ordinals 6
                    // and 8 both feed C, from scaleYState and alphaState.
                    transformScope.c(((Number) this.scaleXState.getValue()).floatValue());
                    break;
                case 6:
                    transformScope.C(((Number) this.scaleYState.getValue()).floatValue());
                    break;
                case 7:
                    transformScope.c(((Number) this.radiusState.getValue()).floatValue());
                    break;
                case 8:
                    transformScope.C(((Number) this.alphaState.getValue()).floatValue());
                    break;
                case 9:
                    // Ordinal 9 sets k from offsetState and f to twelve times P.a() read from the
                    // scope.
                    transformScope.k(((Number) this.offsetState.getValue()).floatValue());
                    transformScope.f(transformScope.P.a() * 12.0f);
                    break;
                default:
                    break;
            }
        } else {
            // rotation mirrors when the item is not selected
            float angle = ((Number) this.angleState.getValue()).floatValue();
            transformScope.B(!selected ? -angle : angle);
        }
        return Unit.INSTANCE;
    }
}
