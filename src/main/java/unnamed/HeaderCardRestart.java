/*
 * Captures the arguments of one collectionHeaderCard call, so the composer can repeat that call
 * when the card's scope must recompose.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ImportJobUiKt.collectionHeaderCard: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class HeaderCardRestart implements Function2 {
    private final boolean active;
    private final LayoutMode layoutMode;
    private final boolean compact;
    private final Function0 onAction;
    private final Function0 onLayoutToggle;
    private final Function0 onSecondaryAction;
    private final String title;
    /**
     * Only this saved value is passed on; the changed argument that invoke receives is never read.
     */
    private final int changed;

    public HeaderCardRestart(boolean active, LayoutMode layoutMode, boolean compact, Function0 onAction,
            Function0 onLayoutToggle, Function0 onSecondaryAction, String title, int changed) {
        this.active = active;
        this.layoutMode = layoutMode;
        this.compact = compact;
        this.onAction = onAction;
        this.onLayoutToggle = onLayoutToggle;
        this.onSecondaryAction = onSecondaryAction;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The order must match collectionHeaderCard exactly: two booleans and three Function0
        // callbacks sit side by side, so a mix-up would still compile. changed | 1 turns, for
        // example, 0 into 1.
        ImportJobUiKt.collectionHeaderCard(active, layoutMode, compact, onAction, onLayoutToggle, onSecondaryAction,
                title, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
