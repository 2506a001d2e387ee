/*
 * A lazy-list content lambda that adds one header item and then one item per ColorMode entry to
 * the given ListBuilder. The header gets the selected mode, the smart flag and the dismiss
 * callback. Each entry item gets the entries, the disconnected flag, the selection, the smart flag
 * and the selection callback. Item keys and content types come from the same entries.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopeContent implements Function1 {
    public final ColorMode $selected;
    public final boolean $isSmart;
    public final Function0 $onDismiss;
    public final boolean $isDisconnected;
    public final Function1 $onSelected;

    public ScopeContent(ColorMode selected, boolean isSmart, Function0 onDismiss, boolean isDisconnected, Function1 onSelected) {
        this.$selected = selected;
        this.$isSmart = isSmart;
        this.$onDismiss = onDismiss;
        this.$isDisconnected = isDisconnected;
        this.$onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object invoke) {
        ListBuilder builder = (ListBuilder) invoke;
        ColorMode selected;
        boolean isSmart;
        ScopeBodyFunction header = new ScopeBodyFunction(selected = this.$selected, isSmart = this.$isSmart, this.$onDismiss, (byte) 3);
        ListBuilder.addItem$default(builder, null, new ComposableLambda2(true, 544212212, header), 3);
        ItemKeyFunction keys = new ItemKeyFunction((byte) 17);
        EnumEntries2 entries = ColorMode.ENTRIES;
        // The item count equals the number of ColorMode entries, so each item index maps to one
        // entry.
        int count = entries.size();
        ItemContentType keyFunction = new ItemContentType(keys, entries, (byte) 4);
        ItemContentType typeFunction = new ItemContentType(entries, (byte) 2);
        ColorModeItemContent itemContent = new ColorModeItemContent(entries, this.$isDisconnected, selected, isSmart, this.$onSelected);
        builder.items(count, keyFunction, typeFunction, new ComposableLambda2(true, 802480018, itemContent));
        return Unit.INSTANCE;
    }
}
