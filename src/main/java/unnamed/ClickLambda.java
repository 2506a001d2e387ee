package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
    public final MutableState state;
    public final Function1 onLine;
    public final Object line;

    public ClickLambda(boolean selectionMode, Function0 onToggle, Function0 onClick, byte kind) {
        this.selectionMode = selectionMode;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.kind = kind;
        this.state = null;
        this.onLine = null;
        this.line = null;
    }

    /** Kind 16 (LyricsLineList): a tap on a lyrics line lets the user's scroll go and hands the line on. */
    public ClickLambda(Function1 onLine, Object line, ObservableState userScrolled, byte kind) {
        this.selectionMode = false;
        this.onToggle = null;
        this.onClick = null;
        this.kind = kind;
        this.state = (MutableState) userScrolled;
        this.onLine = onLine;
        this.line = line;
    }

    /**
     * The form of a click over one state: kind 27 (TaskLambda2 kind 10's target) runs the latest
     * callback the state holds (rememberUpdatedState); kind 29 (ContentLambda8's create button) sets
     * the flag it captures (what reads it is not in the first commit); kind 1 (UpdateStatusLambda's
     * Позже) puts the update section's check state back to its start.
     */
    public ClickLambda(MutableState state, byte kind) {
        this.selectionMode = false;
        this.onToggle = null;
        this.onClick = null;
        this.kind = kind;
        this.state = state;
        this.onLine = null;
        this.line = null;
    }

    @Override
    public final Object invoke() {
        if (this.state != null) {
            if (this.kind == 16) {
                this.state.setValue(Boolean.FALSE);
                return this.onLine.invoke(this.line);
            }
            if (this.kind == 1) {
                this.state.setValue(DefaultFallbackState.INSTANCE);
                return Unit.INSTANCE;
            }
            if (this.kind == 29) {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            if (this.kind != 27) {
                throw new IllegalStateException("No body for kind " + this.kind);
            }
            return ((Function0) this.state.getValue()).invoke();
        }
        if (this.selectionMode) {
            this.onToggle.invoke();
        } else {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
