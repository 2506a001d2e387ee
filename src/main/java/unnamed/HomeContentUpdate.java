/*
 * Holds every argument of MusicUiHelpers.HomeContent so that the composable can be run again with
 * them. The constructor stores the arguments, and invoke passes them back in the same order
 * together with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

/** Restart block of MusicUiHelpers.HomeContent: composes it again with the same arguments. */
public final class HomeContentUpdate implements Function2 {
    private final LibraryStore store;
    private final Function0 onFavoritesClick, onLibraryClick, onHistoryClick, onRecentClick;
    private final BackendApi api;
    private final Integer highlightedIndex;
    private final ResultCallback resultCallback;
    private final Function2 onCardClick;
    private final Function1 onGenreClick;
    /**
     * These are the changed flags from the original call; invoke sets bit 0 and runs them through
     * Bits.updateChangedFlags.
     */
    private final int changed;

    public HomeContentUpdate(LibraryStore store, Function0 onFavoritesClick, Function0 onLibraryClick, Function0 onHistoryClick,
            Function0 onRecentClick, BackendApi api, Integer highlightedIndex, ResultCallback resultCallback, Function2 onCardClick,
            Function1 onGenreClick, int changed) {
        this.store = store;
        this.onFavoritesClick = onFavoritesClick;
        this.onLibraryClick = onLibraryClick;
        this.onHistoryClick = onHistoryClick;
        this.onRecentClick = onRecentClick;
        this.api = api;
        this.highlightedIndex = highlightedIndex;
        this.resultCallback = resultCallback;
        this.onCardClick = onCardClick;
        this.onGenreClick = onGenreClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments go back exactly in the constructor's order, so any change to HomeContent's
        // parameters needs the same change here. The second argument of invoke is not read.
        MusicUiHelpers.HomeContent(store, onFavoritesClick, onLibraryClick, onHistoryClick, onRecentClick, api, highlightedIndex,
            resultCallback, onCardClick, onGenreClick, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
