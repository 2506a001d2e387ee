package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose Foundation's lazy list item adapters under the name storageCallback, by
 * kind: 4 is LazyListScope.item's `{ _: Int -> content() }`, running the item's content
 * (scope, composer, changed) for its one index, with the scope's changed bits; 3 is LazyGridScope.item's
 * (ContentBuilder), the same.
 */
public final class storageCallback implements Function4 {
    public final byte kind;
    public final Function3 content;

    public storageCallback(Function3 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return this.content.invoke(scope, composer, ((Integer) changed) & 14);
    }
}
