package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose Foundation's LazyListInterval: one interval of a lazy list (SlotEntry, a lazy
 * grid's, is one too), with its key
 * function (null: default keys), content type function and item content.
 */
public class ItemEntry {
    public final Function1 key;
    public final Function1 type;
    public final ComposableLambda2 item;

    public ItemEntry(Function1 key, Function1 type, ComposableLambda2 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
