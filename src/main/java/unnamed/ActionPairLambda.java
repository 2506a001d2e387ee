package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import music.aoi.shared.api.PlaylistItemDto;

/**
 * The restart block of MusicHelpers.PlaylistTrackRow: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class ActionPairLambda implements Function2 {
    private final PlaylistItemDto item;
    private final boolean selectionMode;
    private final boolean selected;
    private final Function0 onToggle;
    private final Function0 onClick;
    private final int changed;

    public ActionPairLambda(PlaylistItemDto item, boolean selectionMode, boolean selected, Function0 onToggle,
            Function0 onClick, int changed) {
        this.item = item;
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MusicHelpers.PlaylistTrackRow(item, selectionMode, selected, onToggle, onClick, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
