/*
 * Function2 that draws a list of home cards, as a grid when kind is 0 and as rows for any other
 * kind. It passes the stored items, content and onItem together with Bits.updateChangedFlags(1).
 * The first argument is cast to the composer, and the Integer argument is only checked for null.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemsLambda implements Function2 {
    public final byte kind;
    public final List items;
    public final Function2 content;
    public final Function1 onItem;

    public ItemsLambda(List list, Function2 function2, Function1 function1, int i, byte b) {
        // The byte parameter b chooses the layout that invoke uses.
        this.kind = b;
        this.items = list;
        this.content = function2;
        this.onItem = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                xm2 composer = (xm2) obj;
                ((Integer) obj2).getClass();
                MusicUiHelpers.HomeCardGrid(this.items, this.content, this.onItem, composer, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                xm2 composer2 = (xm2) obj;
                ((Integer) obj2).getClass();
                MusicUiHelpers.HomeCardRows(this.items, this.content, this.onItem, composer2, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
