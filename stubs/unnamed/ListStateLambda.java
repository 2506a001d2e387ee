// Stands in for the page-count lambda of Compose foundation's pager-state saver under the name the
// lowered code uses: a restored pager state (IndexedList) reads its page count from the saved list
// [page, offset fraction, page count].
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListStateLambda implements Function0 {
    private final List saved;

    public ListStateLambda(List saved, byte kind) {
        this.saved = saved;
    }

    @Override
    public Object invoke() {
        return saved.get(2);
    }
}
