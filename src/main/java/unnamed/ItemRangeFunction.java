/*
 * Layout callback that measures one item with the given packed constraints and reports the
 * measured size, except during a lookahead pass, where the size drops to zero whenever transform
 * returns false for the holder's current state value. The chosen width and height are unpacked
 * from one long and passed to scope.layout with an empty map and a PlacementAction that places the
 * measured item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemRangeFunction extends AbstractFunction implements Function3 {

    public final Function1 transform;
    public final pj7 holder;

    public ItemRangeFunction(Function1 function1, pj7 stateHolder) {
        super(3);
        this.transform = function1;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        MeasuringScope scope = (MeasuringScope) p0;
        MeasuredItem item = ((MeasurableItem) p1).measure(((PackedConstraints) p2).value);
        // width in the high 32 bits, height in the low 32 bits; zero while lookahead rejects the state
        long size;
        if (scope.isLookahead()) {
            Object value = holder.state.getValue();
            if (!(Boolean) transform.invoke(value)) {
                size = 0L;
            } else {
                // Example: width 100 and height 40 pack as 100 << 32 | 40; the mask keeps a
                // negative height from sign-extending over the width bits.
                size = (long) item.width << 32 | item.height & 0xffffffffL;
            }
        } else {
            size = (long) item.width << 32 | item.height & 0xffffffffL;
        }
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        PlacementAction placement = new PlacementAction(item, (byte) 0);
        return scope.layout(width, height, EmptyValues.EMPTY_MAP, placement);
    }
}
