package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A playlist track row's click (MusicHelpers.PlaylistTrackRow, kind 1): in selection mode the
 * click toggles the row's selection, otherwise it opens the track. Worked out from the row's
 * parameters (selectionMode, onToggle, onClick) and its selection-mode trailing toggle.
 */
public final class ClickLambda implements Function0 {
    public final boolean selectionMode;
    public final Function0 onToggle;
    public final Function0 onClick;
    public final byte kind;

    public ClickLambda(boolean selectionMode, Function0 onToggle, Function0 onClick, byte kind) {
        this.selectionMode = selectionMode;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.selectionMode) {
            this.onToggle.invoke();
        } else {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
