package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of one lazy list item (LazyListItemProvider.composeItem): the item of the interval that
 * holds index, composed with the provider's item scope and the index inside that interval.
 */
public final class LazyItemContent implements Function2 {
    public final LazyListItemProvider provider;
    public final int index;

    public LazyItemContent(LazyListItemProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object[] interval = this.provider.itemContent.getSlots().intervalAt(this.index);
            ItemEntry entry = (ItemEntry) interval[2];
            entry.item.invoke(this.provider.itemScope, this.index - (Integer) interval[0], composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
