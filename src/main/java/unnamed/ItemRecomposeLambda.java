/*
 * Captures one item composition (provider, index, key and change bits) so composeItem can run
 * again for exactly that item. The second invocation argument is ignored, and kind is stored but
 * never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LazyListItemProvider.composeItem for the same index and key (kind 9), as its restart block. */
public final class ItemRecomposeLambda implements Function2 {
    public final LazyListItemProvider provider;
    public final int index;
    public final Object key;
    public final int changed;
    public final byte kind;

    public ItemRecomposeLambda(LazyListItemProvider provider, int index, Object key, int changed, byte kind) {
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 0 before updateChangedFlags turns changed 4 into 5. The index and key stay
        // the same, so the same item is composed.
        this.provider.composeItem(this.index, this.key, (Composer) obj, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
