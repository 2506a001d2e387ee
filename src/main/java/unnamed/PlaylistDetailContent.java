/*
 * Keeps every argument of one PlaylistDetailScreen call so that the composable can be recomposed
 * on its own. The constructor stores the arguments once, and invoke replays them. Only the
 * composer changes between replays: it arrives as invoke's first argument and is cast to Composer.
 * The second argument of invoke is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import music.aoi.shared.api.BackendApi;

/**
 * The restart block of MusicHelpers.PlaylistDetailScreen: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class PlaylistDetailContent implements Function2 {
    private final String playlistId;
    private final Integer ownerId;
    private final String shareToken;
    private final LibraryStore library;
    private final PlaybackController player;
    private final BackendApi api;
    private final boolean selectionDisabled;
    private final Function0 onBack;
    private final Function0 onSecondaryAction;
    private final Function1 onOwnerClick;
    /**
     * The caller's changed bitmask from the first call; bit 0 is added to it before each replay.
     */
    private final int changed;
    /**
     * Handed back unchanged, so each replay uses the same default mask as the first call.
     */
    private final int defaults;

    public PlaylistDetailContent(String playlistId, Integer ownerId, String shareToken, LibraryStore library,
            PlaybackController player, BackendApi api, boolean selectionDisabled, Function0 onBack,
            Function0 onSecondaryAction, Function1 onOwnerClick, int changed, int defaults) {
        this.playlistId = playlistId;
        this.ownerId = ownerId;
        this.shareToken = shareToken;
        this.library = library;
        this.player = player;
        this.api = api;
        this.selectionDisabled = selectionDisabled;
        this.onBack = onBack;
        this.onSecondaryAction = onSecondaryAction;
        this.onOwnerClick = onOwnerClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // For example, a changed value of 6 becomes 7 before it goes through
        // Bits.updateChangedFlags.
        MusicHelpers.PlaylistDetailScreen(playlistId, ownerId, shareToken, library, player, api, selectionDisabled,
                onBack, onSecondaryAction, onOwnerClick, (Composer) composer, Bits.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
