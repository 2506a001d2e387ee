package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose Foundation's lazy list content type lambdas under the name
 * ContentTypeLambda, by kind: 19 is LazyListScope.item's (and ContentBuilder's LazyGridScope.item's) default content type, `{ null }`.
 */
public final class ContentTypeLambda implements Function1 {
    public final byte kind;

    public ContentTypeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
