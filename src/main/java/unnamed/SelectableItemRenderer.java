package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compose list-item callback that draws one friend row and marks it active when the friend's
 * userId is in the selected-id set. It looks up the FriendDto at the given index. It reuses a
 * remembered ToggleSelectionAction unless the friend or keyIndex changed, and passes it to
 * HighlightBackground as the Function0 argument.
 */
public final class SelectableItemRenderer implements cm2 {
    public final List items;
    public final int keyIndex;
    public final wm4 selectedIds;
    public final wm4 toggleState;

    public SelectableItemRenderer(List items, int keyIndex, wm4 selectedIds, wm4 toggleState) {
        this.items = items;
        this.keyIndex = keyIndex;
        this.selectedIds = selectedIds;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        ComposeScope $this$items = (ComposeScope) arg0;
        int index = ((Number) arg1).intValue();
        xm2 $composer = (xm2) arg2;
        int flags = ((Number) arg3).intValue();
        // Change bits for the scope and index are computed only when the caller left them unset,
        // which is the usual Compose calling convention.
        if ((flags & 6) == 0) {
            flags |= $composer.f($this$items) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            flags |= $composer.d(index) ? 32 : 16;
        }
        // The body runs only when R says so; otherwise U tells the composer to skip this group.
        if ($composer.R(flags & 1, (flags & 0x93) != 146)) {
            FriendDto friend = (FriendDto) this.items.get(index);
            $composer.a0(-389358386);
            Object localSelectedDtoIds = this.selectedIds.getValue();
            boolean isActive = ((Set) localSelectedDtoIds).contains(friend.userId);
            // The | operator, not ||, is used so that both h and d are always called and the
            // composer's remembered slots stay in step.
            boolean localKeyIndex = $composer.h(friend) | $composer.d(this.keyIndex);
            Object listItem$iv = $composer.O();
            // A new action is built and remembered when the friend or keyIndex changed, or when
            // nothing has been remembered yet.
            if (localKeyIndex || listItem$iv == ComposeDefaults.EMPTY) {
                listItem$iv = new ToggleSelectionAction(friend, this.keyIndex, this.selectedIds, this.toggleState);
                $composer.j0(listItem$iv);
            }
            AppHelpers.HighlightBackground(friend, isActive, (Function0) listItem$iv, $composer, 0);
            $composer.p(false);
        } else {
            $composer.U();
        }
        return Unit.INSTANCE;
    }
}
