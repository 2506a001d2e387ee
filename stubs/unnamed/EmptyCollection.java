// kotlin's EmptyList under the name the code uses (served by the standard library).
package unnamed;

import java.util.List;

public final class EmptyCollection {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyCollection() {
    }
}
