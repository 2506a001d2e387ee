package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailing part of the import preview's search field (kind 20, the one kind the code builds):
 * while the query holds text, a clear button ("Очистить поиск", PlaylistActionHandler's kind 11
 * icon) that empties it.
 */
public final class QueryTrailingContent implements Function2 {
    public final wm4 query;
    public final byte kind;

    public QueryTrailingContent(wm4 query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            String text = (String) this.query.getValue();
            if (text != null && !text.isEmpty()) {
                composer.startReplaceGroup(1);
                ComposeHelpers.iconButton(() -> {
                    this.query.setValue("");
                    return Unit.INSTANCE;
                }, null, true, null, null, new PlaylistActionHandler((byte) 11), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
