/*
 * Collects lazy-list entries into an IntervalList, as single items or as counted sections.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListBuilder extends IntervalContent {
    public final IntervalList slots;

    public ListBuilder(Function1 content) {
        // The list must exist before content runs, because content adds its entries to this
        // builder during construction.
        this.slots = new IntervalList();
        content.invoke(this);
    }

    /**
     * Adds one interval of size 1. Bit 1 of defaultMask drops the key; a non-null key is wrapped
     * in a KeyLambda, and the composable is wrapped twice before it is stored.
     */
    public static void addItem(ListBuilder listBuilder, Object obj, Function3 composable, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            obj = null;
        }
        IntervalList keyMap = listBuilder.slots;
        KeyLambda key = obj != null ? new KeyLambda(obj, (byte) 26) : null;
        ContentTypeLambda keyProvider = new ContentTypeLambda((byte) 19);
        storageCallback itemContent = new storageCallback(composable, (byte) 4);
        ComposableLambda2 content = new ComposableLambda2(true, -857469575, itemContent);
        ItemEntry item = new ItemEntry(key, keyProvider, content);
        keyMap.addInterval(1, item);
    }

    /** The form ImportJobLambda calls item by: addItem with the same defaults mask. */
    public static void addItem$default(ListBuilder listBuilder, Object obj, Function3 composable, int defaultMask) {
        addItem(listBuilder, obj, composable, defaultMask);
    }

    public static void addSection$default(ListBuilder listBuilder, int i, Function1 function1, ComposableLambda2 composableLambda2, int i2) {
        // Bit 2 of the mask drops the key function; the content type is always
        // DEFAULT_CONTENT_TYPE.
        if ((i2 & 2) != 0) {
            function1 = null;
        }
        listBuilder.addSectionInternal(i, function1, ListDefaults.DEFAULT_CONTENT_TYPE, composableLambda2);
    }

    /** The form ScopeContent calls items by (count, key, content type, content): see addSectionInternal. */
    public final void items(int count, Function1 key, Function1 contentType, ComposableLambda2 content) {
        addSectionInternal(count, key, contentType, content);
    }

    @Override
    public final IntervalList getSlots() {
        return this.slots;
    }

    /**
     * Appends one interval covering i items, sharing one key function, content type and content.
     */
    public final void addSectionInternal(int i, Function1 function1, Function1 function12, ComposableLambda2 rb) {
        ItemEntry item = new ItemEntry(function1, function12, rb);
        this.slots.addInterval(i, item);
    }
}
