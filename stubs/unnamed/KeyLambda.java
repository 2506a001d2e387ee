package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose Foundation's lazy list key lambdas under the name KeyLambda, by kind:
 * 26 is LazyListScope.item's key function (and LazyGridScope.item's, as ContentBuilder builds it), `{ key }`, giving the one key it holds for any index.
 */
public final class KeyLambda implements Function1 {
    public final byte kind;
    public final Object key;

    public KeyLambda(Object key, byte kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key;
    }
}
