/*
 * Keeps the arguments of a home card section so the section can be composed again. invoke calls
 * HomeCardRows or HomeCardGrid with the same cards and callbacks.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 1: restart block of MusicUiHelpers.HomeCardRows; kind 0: of MusicUiHelpers.HomeCardGrid. */
public final class HomeCardRowsUpdate implements Function2 {
    private final byte kind;
    private final List cards;
    private final Function2 onCardClick;
    private final Function1 onGenreClick;
    private final int changed;

    public HomeCardRowsUpdate(List cards, Function2 onCardClick, Function1 onGenreClick, int changed, byte kind) {
        this.kind = kind;
        this.cards = cards;
        this.onCardClick = onCardClick;
        this.onGenreClick = onGenreClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags get bit 0 set and then go through Bits.updateChangedFlags
        // before being passed on.
        int flags = Bits.updateChangedFlags(changed | 1);
        // Only kind 1 picks HomeCardRows; any other kind, not just 0, falls to HomeCardGrid.
        if (kind == 1) {
            MusicUiHelpers.HomeCardRows(cards, onCardClick, onGenreClick, (Composer) composer, flags);
        } else {
            MusicUiHelpers.HomeCardGrid(cards, onCardClick, onGenreClick, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
