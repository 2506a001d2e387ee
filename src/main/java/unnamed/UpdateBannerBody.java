/*
 * Draws one clickable, semibold, single-line text whose label depends on the class of the load
 * state, unless the composer skips the group. The busy flag is passed inverted as the click's
 * enabled argument, and the stored onActionClick is the click's action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The update banner's action button (kind 2): retry after a failure, install once downloaded,
 * otherwise update; off while the update is downloading or installing.
 */
public final class UpdateBannerBody implements Function2 {
    private final LoadState state;
    private final boolean busy;
    private final Function0 onActionClick;

    public UpdateBannerBody(LoadState state, boolean busy, Function0 onActionClick, byte kind) {
        this.state = state;
        this.busy = busy;
        this.onActionClick = onActionClick;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        // The two low bits of flags decide the call: flags 2 gives it 0 and false, flags 3 gives 1
        // and true, flags 0 gives 0 and true.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The failure check comes first, so a failure shows the retry label; a downloaded or
            // succeeded state shows install; any other state, null included, falls through to
            // update.
            String label = state instanceof UpdateFailedEvent ? "Повторить"
                : state instanceof UpdateCompletedEvent || state instanceof Succeeded ? "Установить" : "Обновить";
            TextComposable.text(label, ButtonLayouts.clickable(ModifierCompanion.DEFAULT, !busy, null, null, onActionClick, 14), 0L, 0L,
                FontWeightSpec.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
