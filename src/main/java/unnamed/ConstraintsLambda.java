package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged placement lambda: the kind picks the body. Kind 14 (DialogContentLambda's measure)
 * places its one measured child at the layout's origin.
 */
public final class ConstraintsLambda implements Function1 {
    public final IntSize placeable;
    public final byte kind;

    public ConstraintsLambda(IntSize placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Density2.place((Density2) obj, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
