package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

/**
 * The library's playlist page (the playlist-details route, PlaylistScreenContent2 kind 0; the code
 * called it MediaResolver.f, a name of track helpers outside the cycle). Its own composable is not
 * in the first commit: it shows the playlist through the app's playlist screen,
 * MusicHelpers.PlaylistDetailScreen, by its id, as the public playlist route does (PlaylistRouteContent
 * kind 0 hands it the same disabled flag, its back action and the route's action). The owner of one's
 * own playlist is oneself: a tap on the owner opens nothing. Above it, "Скачать всё" (playlistDownloadAll) queues the
 * playlist's tracks on the offline store. Below that, playlistEditRows: the rename (the
 * editor), the search for the playlist, the share, and the playlist's tracks with their moves and removal; the screen
 * loads the playlist again once an edit changed it (reloadOnEdits). The
 * navigator's other actions and the chosen-playlist callback have no control on that screen.
 */
public final class PlaylistDetailRoute {
    private PlaylistDetailRoute() {
    }

    private static final Function1 NO_OWNER_ACTION = owner -> Unit.INSTANCE;

    public static void f(String playlistId, LibraryStore library, PlaybackController player, BackendApi api, OfflineStore offline,
            Function0 onOpen, Function0 onBack, Function0 onAction, Function1 onEdit, Function1 onAddTracks, Function0 onOther,
            Function2 onPlaylistChosen, boolean selectionDisabled, Composer composer, int changed) {
        PlaylistDownloadAllKt.playlistDownloadAll(playlistId, library, offline, api, composer);
        PlaylistEditRowsKt.playlistEditRows(playlistId, library, onEdit, onAddTracks, composer);
        PlaylistEditRowsKt.reloadOnEdits(playlistId, library, page -> {
            MusicHelpers.PlaylistDetailScreen(playlistId, null, null, library, player, api, selectionDisabled, onBack, onAction,
                    NO_OWNER_ACTION, (Composer) page, 0, 6);
            return Unit.INSTANCE;
        }, composer);
    }
}
