package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The playlist list's content (ContentLambda6 kind 8, a LazyColumn of the user's playlists): one
 * item a playlist, each drawn by CardListContent's playlist rows (kind 2) with the count overrides,
 * the selected id and the callback. Worked out from that case and CardListContent's constructor for
 * the same four values; items have no key and the default content type. The item lambda's group key
 * is not in the first commit: any fixed key serves.
 */
public final class ListContentLambda implements Function1 {
    public final List items;
    public final Map counts;
    public final String selectedId;
    public final Function1 callback;

    public ListContentLambda(List items, Map counts, String selectedId, Function1 callback) {
        this.items = items;
        this.counts = counts;
        this.selectedId = selectedId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        ListBuilder builder = (ListBuilder) o;
        CardListContent rows = new CardListContent(items, counts, selectedId, callback);
        ListBuilder.addSection$default(builder, items.size(), null, new ComposableLambda2(true, 1151352416, rows), 2);
        return Unit.INSTANCE;
    }
}
