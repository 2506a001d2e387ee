package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key lambdas of lazy lists: with a selector and a list (kind 25), the key of list[index],
 * the selector's value for it; kind 23, a playlist's key, its id.
 */
public final class ItemKeyLambda implements Function1 {
    private final Function1 selector;
    private final List items;
    private final byte kind;

    public ItemKeyLambda(byte kind) {
        this(null, null, kind);
    }

    public ItemKeyLambda(Function1 selector, List items, byte kind) {
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (selector != null) {
            return selector.invoke(items.get(((Number) arg).intValue()));
        }
        return ((PlaylistEntry) arg).id;
    }
}
