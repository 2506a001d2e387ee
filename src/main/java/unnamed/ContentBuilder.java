/*
 * Collects child slots into an IntervalList. The constructor hands the builder to a configuration
 * function, which adds entries through addChild$default or insertChild, and getSlots exposes the
 * resulting list. Each entry pairs a key, a span function, a content type and composable content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBuilder extends IntervalContent {
    public static final DispatchFunction2 DEFAULT_SLOT = new DispatchFunction2((byte) 8);
    public boolean hasContent;
    public final ChildScope childScope = new ChildScope(this);
    public final IntervalList slots = new IntervalList();

    /**
     * Field initializers run before this body, so slots and childScope already exist when the
     * function starts adding children.
     */
    public ContentBuilder(Function1 function1) {
        function1.invoke(this);
    }

    public static void addChild$default(ContentBuilder builder, Object str, Function1 function1, ComposableLambda2 content, int i) {
        // bit 0 of the mask drops the key, bit 1 drops the span function
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            function1 = null;
        }
        IntervalList keyMap = builder.slots;
        KeyLambda label = str != null ? new KeyLambda(str, (byte) 26) : null;
        // Without a span function the shared DEFAULT_SLOT is used; only a supplied one is wrapped,
        // and only that case sets hasContent below.
        Function2 span = function1 != null ? new ChangeHandler(function1, (byte) 2) : DEFAULT_SLOT;
        ContentTypeLambda layoutId = new ContentTypeLambda((byte) 19);
        storageCallback contentAdapter = new storageCallback(content, (byte) 3);
        final boolean enabled = true;
        ComposableLambda2 slotContent = new ComposableLambda2(enabled, -291643851, contentAdapter);
        final int itemCount = 1;
        keyMap.addInterval(itemCount, new SlotEntry(label, span, layoutId, slotContent));
        if (function1 == null) {
            return;
        }
        builder.hasContent = enabled;
    }

    @Override
    public final IntervalList getSlots() {
        return this.slots;
    }

    /**
     * Adds count items as one interval sharing a single SlotEntry that always uses DEFAULT_SLOT
     * and leaves hasContent unchanged.
     */
    public final void insertChild(int count, Function1 key, Function1 contentType, ComposableLambda2 content) {
        SlotEntry slotEntry = new SlotEntry(key, DEFAULT_SLOT, contentType, content);
        this.slots.addInterval(count, slotEntry);
    }
}
