package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The import preview's duplicates button content (kind 2, the one kind the code builds): how many
 * rows are hidden as duplicates, and the ExpandLess or ExpandMore icon as they are shown or not.
 */
public final class DuplicatesButtonContent implements Function3 {
    public final boolean expanded;
    public final List hiddenItems;
    public final byte kind;

    public DuplicatesButtonContent(boolean expanded, List hiddenItems, byte kind) {
        this.expanded = expanded;
        this.hiddenItems = hiddenItems;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            TextComposable.text(String.valueOf(this.hiddenItems.size()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            IconKt.icon(this.expanded ? ExpandedIcons.expandedIcon() : CollapsedIcons.collapsedIcon(), null, null, 0L, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
