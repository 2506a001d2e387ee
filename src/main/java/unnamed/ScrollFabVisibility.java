package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Whether the library's playlists are scrolled away from the top (the floating create button's
 * derived state): in the list layout the list's first visible item, in the grid layout the grid's,
 * is past the first one. kind is the lowered code's tag.
 */
public final class ScrollFabVisibility implements Function0<Boolean> {
    public final ActionHandler listState;
    public final GridScrollState gridState;
    public final MutableValueState layoutMode;
    public final byte kind;

    public ScrollFabVisibility(ActionHandler listState, GridScrollState gridState, MutableValueState layoutMode, byte kind) {
        this.listState = listState;
        this.gridState = gridState;
        this.layoutMode = layoutMode;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke() {
        if (this.layoutMode.getValue() == LayoutMode.Grid) {
            return this.gridState.getFirstVisibleItemIndex() > 0;
        }
        return this.listState.getFirstVisibleItemIndex() > 0;
    }
}
