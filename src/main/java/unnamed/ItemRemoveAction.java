package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An import preview row's removal (tag 0 main rows, 1 hidden rows): hands the row's item to onRemove. */
public final class ItemRemoveAction implements Function0 {
    public final Function1 onRemove;
    public final Object item;
    public final byte tag;

    public ItemRemoveAction(Function1 onRemove, Object item, byte tag) {
        this.onRemove = onRemove;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        return this.onRemove.invoke(this.item);
    }
}
