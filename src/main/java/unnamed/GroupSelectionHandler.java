package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The provider picked on an album (kind 0) or artist (kind 1) result of the search list
 * (SearchResultRow): the selection map under the catalog group's key takes it, as
 * MultiActionFunction1 kind 0 does for a track group.
 */
public final class GroupSelectionHandler implements Function1 {
    public final wm4 selection;
    public final EntityGroup group;
    public final byte kind;

    public GroupSelectionHandler(wm4 selection, EntityGroup group, byte kind) {
        this.selection = selection;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object provider) {
        Map map = MapUtils.toMutableMap((Map) this.selection.getValue());
        map.put(this.group.key, (String) provider);
        this.selection.setValue(map);
        return Unit.INSTANCE;
    }
}
