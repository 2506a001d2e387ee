/*
 * Holds the twelve arguments and the changed mask of one libraryScreen call, so that invoke can
 * make the same call again with the composer it is handed. The stored mask is passed on with its
 * lowest bit set, through Bits.updateChangedFlags, and invoke's second argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import music.aoi.shared.api.BackendApi;

/**
 * The restart block of ImportJobUiKt.libraryScreen: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class LibraryScreenRestart implements Function2 {
    private final LibraryStore store;
    private final PlaybackController playback;
    private final BackendApi api;
    private final boolean signedIn;
    private final boolean offlineOnly;
    private final boolean refreshRequested;
    private final Function1 onSelectTab;
    private final Function0 onSignInRequired;
    private final Function0 onCreatePlaylist;
    private final Function1 onOpenPlaylist;
    private final Function0 onHeaderAction;
    private final Function0 onBack;
    /**
     * The caller's mask as first given. Invoke ORs in 1 before updateChangedFlags sees it, so 6
     * becomes 7 and 7 stays 7.
     */
    private final int changed;

    public LibraryScreenRestart(LibraryStore store, PlaybackController playback, BackendApi api, boolean signedIn,
            boolean offlineOnly, boolean refreshRequested, Function1 onSelectTab, Function0 onSignInRequired,
            Function0 onCreatePlaylist, Function1 onOpenPlaylist, Function0 onHeaderAction, Function0 onBack,
            int changed) {
        this.store = store;
        this.playback = playback;
        this.api = api;
        this.signedIn = signedIn;
        this.offlineOnly = offlineOnly;
        this.refreshRequested = refreshRequested;
        this.onSelectTab = onSelectTab;
        this.onSignInRequired = onSignInRequired;
        this.onCreatePlaylist = onCreatePlaylist;
        this.onOpenPlaylist = onOpenPlaylist;
        this.onHeaderAction = onHeaderAction;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer argument is cast to Composer, so any other object throws ClassCastException
        // here.
        ImportJobUiKt.libraryScreen(store, playback, api, signedIn, offlineOnly, refreshRequested, onSelectTab,
                onSignInRequired, onCreatePlaylist, onOpenPlaylist, onHeaderAction, onBack, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        // Function2 must return an Object, so the call's result is reported as Unit.
        return Unit.INSTANCE;
    }
}
