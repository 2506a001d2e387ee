package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose Foundation's LazyListScope under the short name hh3: a view of the stand-in
 * LazyListScope, which implements it. X is item(key, content) as the lowered code calls it (the
 * defaults mask leaves contentType at null); Y is items(count, key, contentType, itemContent).
 */
public interface hh3 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void X(hh3 scope, Object key, Object content, int defaults) {
        ((LazyListScope) scope).item(key, null, (Function3) content);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default void Y(int count, Function1 key, Function1 contentType, Object itemContent) {
        ((LazyListScope) this).items(count, key, contentType, (Function4) itemContent);
    }
}
