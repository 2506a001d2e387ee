/*
 * Builds the main navigation graph. Applied as a Function1 to a NavGraphBuilder, invoke registers
 * one destination per route pattern, each with an optional list of named arguments and a content
 * lambda. The constructor only stores its collaborators in final fields. invoke copies them into
 * locals and hands the same instances to many destinations, so every destination shares one
 * Navigator and one BackendApi. Each argument is built by one repeated recipe through
 * ServiceHolder and QueryParamState, which falls back to QueryValues.fallback when no type is set.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import io.ktor.client.HttpClient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class MainRouteBuilder implements Function1 {
    /**
     * LibraryStore handed to home, search, playlists, the profile screens, public and shared
     * playlists, playlist details and editor, family access, new releases, the listen-together
     * session, artist and album.
     */
    public final LibraryStore userSession;
    /**
     * CoroutineScope used only by the home destination; every other destination that takes a scope
     * receives favoritesRepo instead.
     */
    public final CoroutineScope libraryRepo;
    public final OfflineStore playlistRepo;
    public final AuthSessionManager historyRepo;
    public final BackendApi backendApi;
    public final PlaybackController profileStore;
    /**
     * Given to home, search, profile, public and shared playlists, playlist details, new releases,
     * home collection, downloads, the listen-together session, artist and album.
     */
    public final Function0 onSignOut;
    /**
     * CoroutineScope shared by home, search, playlists, recent history, settings, the four
     * AccountRouteContent routes, family access, home collection and the listen-together join
     * screen.
     */
    public final CoroutineScope favoritesRepo;
    /**
     * Navigator passed to every destination registered in invoke.
     */
    public final Navigator settingsStore;
    public final MutableState preferencesFlow;
    /**
     * SessionLock reaching home, search, the four AccountRouteContent routes, family access and
     * home collection.
     */
    public final SessionLock subscriptionState;
    /**
     * Used only by the search, playlists and profile destinations.
     */
    public final Function0 onBack;
    public final MutableState searchFlow;
    /**
     * Read only by the playlists destination.
     */
    public final String defaultPlaylistKey;
    /**
     * Shared by playlists, profile, profile stats, public and shared playlists, playlist details
     * and editor, settings, the five AppearanceContent routes and album details.
     */
    public final MutableState sessionFlow;
    public final MutableState uploadFlow;
    /**
     * Options used only by the user-tracks and user-track-upload destinations.
     */
    public final Options trackCache;
    /**
     * Passed to both ProfileContent and FriendsContent, so the profile and friends screens receive
     * the same int.
     */
    public final int profileTab;
    public final Function0 onOpenPlayer;
    public final MutableState statsFlow;
    public final MutableState lyricsFlow;
    /**
     * Together with playerUi, read only by the player destination.
     */
    public final float playerOffset;
    public final ComposableLambda2 playerUi;
    /**
     * Given only to the playlist-details and album-details content.
     */
    public final Function1 onPlaylistSelected;
    /**
     * Reaches the friends, friend-requests and user-search destinations and the listen-together
     * session.
     */
    public final SocialRepository friendsRepo;
    public final Function0 onDownloadsOpen;
    public final MutableState downloadsFlow;
    /**
     * Final, so the join screen receives the value fixed at construction; later changes elsewhere
     * never reach a graph built from this instance.
     */
    public final boolean listenTogetherEnabled;
    /**
     * Shared by the listen-together join and session destinations.
     */
    public final ListenTogetherController listenTogetherState;
    /**
     * Only the listen-together session content receives it.
     */
    public final HttpClient httpClient;

    /**
     * Stores each argument unchanged with no checks. invoke passes the fields on without
     * dereferencing them, so a null is not caught by this class.
     */
    public MainRouteBuilder(LibraryStore userSession, CoroutineScope libraryRepo, OfflineStore playlistRepo, AuthSessionManager historyRepo, BackendApi backendApi, PlaybackController profileStore, Function0 onSignOut, CoroutineScope favoritesRepo, Navigator settingsStore, MutableState preferencesFlow, SessionLock subscriptionState, Function0 onBack, MutableState searchFlow, String defaultPlaylistKey, MutableState sessionFlow, MutableState uploadFlow, Options trackCache, int profileTab, Function0 onOpenPlayer, MutableState statsFlow, MutableState lyricsFlow, float playerOffset, ComposableLambda2 playerUi, Function1 onPlaylistSelected, SocialRepository friendsRepo, Function0 onDownloadsOpen, MutableState downloadsFlow, boolean listenTogetherEnabled, ListenTogetherController listenTogetherState, HttpClient httpClient) {
        this.userSession = userSession;
        this.libraryRepo = libraryRepo;
        this.playlistRepo = playlistRepo;
        this.historyRepo = historyRepo;
        this.backendApi = backendApi;
        this.profileStore = profileStore;
        this.onSignOut = onSignOut;
        this.favoritesRepo = favoritesRepo;
        this.settingsStore = settingsStore;
        this.preferencesFlow = preferencesFlow;
        this.subscriptionState = subscriptionState;
        this.onBack = onBack;
        this.searchFlow = searchFlow;
        this.defaultPlaylistKey = defaultPlaylistKey;
        this.sessionFlow = sessionFlow;
        this.uploadFlow = uploadFlow;
        this.trackCache = trackCache;
        this.profileTab = profileTab;
        this.onOpenPlayer = onOpenPlayer;
        this.statsFlow = statsFlow;
        this.lyricsFlow = lyricsFlow;
        this.playerOffset = playerOffset;
        this.playerUi = playerUi;
        this.onPlaylistSelected = onPlaylistSelected;
        this.friendsRepo = friendsRepo;
        this.onDownloadsOpen = onDownloadsOpen;
        this.downloadsFlow = downloadsFlow;
        this.listenTogetherEnabled = listenTogetherEnabled;
        this.listenTogetherState = listenTogetherState;
        this.httpClient = httpClient;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        // Fails with NullPointerException on a null builder before any destination is added; a
        // non-NavGraphBuilder argument fails one line earlier with ClassCastException.
        navGraphBuilder.getClass();
        String homeRoute = RouteNames.Home.route;
        LibraryStore libraryStore = this.userSession;
        CoroutineScope coroutineScope = this.libraryRepo;
        OfflineStore offlineStore = this.playlistRepo;
        AuthSessionManager authSessionManager = this.historyRepo;
        BackendApi backendApi = this.backendApi;
        PlaybackController playbackController = this.profileStore;
        Function0 onSignOut = this.onSignOut;
        CoroutineScope favoritesScope = this.favoritesRepo;
        Navigator navigator = this.settingsStore;
        MutableState preferencesFlow = this.preferencesFlow;
        SessionLock sessionLock = this.subscriptionState;
        // Every registration has the same shape: builder, route pattern, argument list or null,
        // four slots that only the player fills, the content lambda and a trailing int. Each
        // content lambda gets an integer key that no other destination in this method uses.
        // PlaylistImportContent backs home, search and playlists through constructors with
        // different parameter orders, so check the order when editing one.
        NavGraphUtils.addDestination(navGraphBuilder, homeRoute, null, null, null, null, null, new ComposableLambda2(true, -2117163938, new PlaylistImportContent(libraryStore, coroutineScope, offlineStore, authSessionManager, backendApi, playbackController, onSignOut, favoritesScope, navigator, preferencesFlow, sessionLock)), 254);

        // Appends the query pattern to the shared route name; if Search.route were "search", the
        // registered pattern would be "search?playlistId={playlistId}".
        String searchRoute = RouteNames.Search.route.concat("?playlistId={playlistId}");
        // Recipe repeated for every argument below: a variant 28 ServiceHolder is reset, its
        // delegate is read as a QueryParamState, nullable is set where wanted with setActive after
        // it, and type, nullable and defaultValuePresent are copied into a new QueryParam.
        ServiceHolder serviceHolder = new ServiceHolder((byte) 28);
        serviceHolder.resetState();
        QueryParamState queryParamState = (QueryParamState) serviceHolder.delegate;
        // Only arguments that set nullable here are made optional. handle, both public-playlist
        // and shared-playlist keys, collectionId, sessionId, name and the album title keep
        // whatever resetState left.
        queryParamState.nullable = true;
        serviceHolder.setActive();
        QueryValue queryValue = (QueryValue) queryParamState.type;
        // Read once and reused by every later argument whose holder leaves type null.
        QueryValue fallbackValue = QueryValues.fallback;
        // The single NamedConfig is named playlistId, the same name as the placeholder in the
        // route pattern.
        List searchArgs = DelayKt.listOfOne(new NamedConfig("playlistId", new QueryParam(queryValue == null ? fallbackValue : queryValue, queryParamState.nullable, queryParamState.defaultValuePresent)));
        Function0 onBack = this.onBack;
        MutableState searchFlow = this.searchFlow;
        // Destinations that pass an argument list end with 252, those without end with 254, and
        // the player ends with 134; keep a new route's value in step with the routes it resembles.
        NavGraphUtils.addDestination(navGraphBuilder, searchRoute, searchArgs, null, null, null, null, new ComposableLambda2(true, 178526485, new PlaylistImportContent(authSessionManager, libraryStore, offlineStore, backendApi, playbackController, favoritesScope, onSignOut, onBack, navigator, searchFlow, sessionLock)), 252);

        String playlistsRoute = RouteNames.Playlists.route;
        String defaultPlaylistKey = this.defaultPlaylistKey;
        MutableState sessionFlow = this.sessionFlow;
        MutableState uploadFlow = this.uploadFlow;
        // Only this destination receives defaultPlaylistKey. It takes onBack and uploadFlow but
        // not onSignOut.
        NavGraphUtils.addDestination(navGraphBuilder, playlistsRoute, null, null, null, null, null, new ComposableLambda2(true, 366186454, new PlaylistImportContent(libraryStore, playbackController, backendApi, authSessionManager, defaultPlaylistKey, onBack, navigator, favoritesScope, preferencesFlow, sessionFlow, uploadFlow)), 254);
        Options trackCache = this.trackCache;
        // TrackRouteContent picks its screen by constructor parameter types rather than a byte:
        // user-tracks, user-track-upload and experimental-settings each use a different
        // constructor.
        NavGraphUtils.addDestination(navGraphBuilder, "user-tracks", null, null, null, null, null, new ComposableLambda2(true, 553846423, new TrackRouteContent(backendApi, playbackController, navigator, trackCache)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "user-track-upload", null, null, null, null, null, new ComposableLambda2(true, 741506392, new TrackRouteContent(backendApi, navigator, uploadFlow, trackCache)), 254);

        String profileRoute = RouteNames.Profile.route;
        int profileTab = this.profileTab;
        Function0 onOpenPlayer = this.onOpenPlayer;
        MutableState statsFlow = this.statsFlow;
        MutableState lyricsFlow = this.lyricsFlow;
        // The only content given onOpenPlayer, statsFlow and lyricsFlow.
        NavGraphUtils.addDestination(navGraphBuilder, profileRoute, null, null, null, null, null, new ComposableLambda2(true, 929166361, new ProfileContent(libraryStore, offlineStore, playbackController, onSignOut, navigator, preferencesFlow, onBack, profileTab, onOpenPlayer, sessionFlow, statsFlow, lyricsFlow)), 254);
        // ProfileEditorContent picks its screen by the trailing byte. Byte 1 is used here for the
        // profile editor, and byte 0 is used for recent-history, which passes the CoroutineScope
        // in the third slot instead of preferencesFlow.
        NavGraphUtils.addDestination(navGraphBuilder, "profile-editor", null, null, null, null, null, new ComposableLambda2(true, 1116826330, new ProfileEditorContent(libraryStore, navigator, preferencesFlow, (byte) 1)), 254);
        // NotificationsContent byte 1 serves notifications, and byte 0 serves the public-profile
        // route below.
        NavGraphUtils.addDestination(navGraphBuilder, "notifications", null, null, null, null, null, new ComposableLambda2(true, 1304486299, new NotificationsContent(libraryStore, navigator, (byte) 1)), 254);
        // ProfileStatsContent also backs family-access further down, through a constructor taking
        // AuthSessionManager and SessionLock instead of BackendApi and the flows.
        NavGraphUtils.addDestination(navGraphBuilder, "profile-stats", null, null, null, null, null, new ComposableLambda2(true, 1492146268, new ProfileStatsContent(libraryStore, backendApi, navigator, preferencesFlow, sessionFlow)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "recent-history", null, null, null, null, null, new ComposableLambda2(true, 1679806237, new ProfileEditorContent(libraryStore, navigator, favoritesScope, (byte) 0)), 254);
        // DislikedTracksContent byte 0 serves disliked-tracks, and byte 1 serves
        // notifications-settings.
        NavGraphUtils.addDestination(navGraphBuilder, "disliked-tracks", null, null, null, null, null, new ComposableLambda2(true, -1690753015, new DislikedTracksContent(authSessionManager, navigator, (byte) 0)), 254);

        ServiceHolder serviceHolder2 = new ServiceHolder((byte) 28);
        serviceHolder2.resetState();
        QueryParamState queryParamState2 = (QueryParamState) serviceHolder2.delegate;
        QueryValue queryValue2 = (QueryValue) queryParamState2.type;
        List handleArgs = DelayKt.listOfOne(new NamedConfig("handle", new QueryParam(queryValue2 == null ? fallbackValue : queryValue2, queryParamState2.nullable, queryParamState2.defaultValuePresent)));
        NavGraphUtils.addDestination(navGraphBuilder, "public-profile?handle={handle}", handleArgs, null, null, null, null, new ComposableLambda2(true, -1503093046, new NotificationsContent(libraryStore, navigator, (byte) 0)), 252);

        ServiceHolder serviceHolder3 = new ServiceHolder((byte) 28);
        serviceHolder3.resetState();
        QueryParamState queryParamState3 = (QueryParamState) serviceHolder3.delegate;
        QueryValue queryValue3 = (QueryValue) queryParamState3.type;
        List publicPlaylistArgs = DelayKt.listOfOne(new NamedConfig("playlistId", new QueryParam(queryValue3 == null ? fallbackValue : queryValue3, queryParamState3.nullable, queryParamState3.defaultValuePresent)));
        // PlaylistRouteContent byte 0 serves public-playlist and byte 1 serves shared-playlist,
        // with identical collaborators; artist-details uses a constructor without a byte.
        NavGraphUtils.addDestination(navGraphBuilder, "public-playlist?playlistId={playlistId}", publicPlaylistArgs, null, null, null, null, new ComposableLambda2(true, -1315433077, new PlaylistRouteContent(libraryStore, playbackController, backendApi, navigator, onSignOut, preferencesFlow, sessionFlow, (byte) 0)), 252);

        ServiceHolder serviceHolder4 = new ServiceHolder((byte) 28);
        serviceHolder4.resetState();
        QueryParamState queryParamState4 = (QueryParamState) serviceHolder4.delegate;
        QueryValue queryValue4 = (QueryValue) queryParamState4.type;
        NamedConfig ownerArg = new NamedConfig("ownerPublicId", new QueryParam(queryValue4 == null ? fallbackValue : queryValue4, queryParamState4.nullable, queryParamState4.defaultValuePresent));
        ServiceHolder serviceHolder5 = new ServiceHolder((byte) 28);
        serviceHolder5.resetState();
        QueryParamState queryParamState5 = (QueryParamState) serviceHolder5.delegate;
        QueryValue queryValue5 = (QueryValue) queryParamState5.type;
        NamedConfig playlistKeyArg = new NamedConfig("playlistKey", new QueryParam(queryValue5 == null ? fallbackValue : queryValue5, queryParamState5.nullable, queryParamState5.defaultValuePresent));
        // The array lists ownerPublicId then playlistKey, the same order as in the query string.
        List sharedPlaylistArgs = DelayKt.listOfMany(new NamedConfig[]{ownerArg, playlistKeyArg});
        NavGraphUtils.addDestination(navGraphBuilder, "shared-playlist?ownerPublicId={ownerPublicId}&playlistKey={playlistKey}", sharedPlaylistArgs, null, null, null, null, new ComposableLambda2(true, -1127773108, new PlaylistRouteContent(libraryStore, playbackController, backendApi, navigator, onSignOut, preferencesFlow, sessionFlow, (byte) 1)), 252);
        // SettingsRouteContent bytes 0 to 3 are spread over equalizer, session-management, about-app
        // and offline-settings. A new variant needs a byte not already used for this class.
        NavGraphUtils.addDestination(navGraphBuilder, "equalizer-settings", null, null, null, null, null, new ComposableLambda2(true, -940113139, new SettingsRouteContent(authSessionManager, backendApi, navigator, (byte) 0)), 254);

        float playerOffset = this.playerOffset;
        ComposableLambda2 playerUi = this.playerUi;
        // The only destination that fills the four slots after the argument list, with a variant
        // 25 PlayerControls and DispatchLambda variants 2, 13 and 16; hence its 134. Its content
        // captures only playerOffset, playerUi and the Navigator.
        NavGraphUtils.addDestination(navGraphBuilder, "player", null, new PlayerControls((byte) 25), new DispatchLambda((byte) 2), new DispatchLambda((byte) 13), new DispatchLambda((byte) 16), new ComposableLambda2(true, -752453170, new PlayerRouteContent(playerOffset, playerUi, navigator)), 134);
        Function1 onPlaylistSelected = this.onPlaylistSelected;
        // Together with album-details, the only content given onPlaylistSelected. Its playlistId
        // sits in the path, and no argument list is passed.
        NavGraphUtils.addDestination(navGraphBuilder, "playlist-details/{playlistId}", null, null, null, null, null, new ComposableLambda2(true, -564793201, new ScreenContent2(libraryStore, playbackController, backendApi, offlineStore, navigator, onSignOut, onPlaylistSelected, preferencesFlow, sessionFlow)), 254);

        ServiceHolder serviceHolder6 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState6 = (QueryParamState) serviceHolder6.delegate;
        serviceHolder6.resetState();
        // playlistId is optional here, as on search, while public-playlist leaves it at the reset
        // value.
        queryParamState6.nullable = true;
        serviceHolder6.setActive();
        QueryValue queryValue6 = (QueryValue) queryParamState6.type;
        List editorArgs = DelayKt.listOfOne(new NamedConfig("playlistId", new QueryParam(queryValue6 == null ? fallbackValue : queryValue6, queryParamState6.nullable, queryParamState6.defaultValuePresent)));
        NavGraphUtils.addDestination(navGraphBuilder, "playlist-editor?playlistId={playlistId}", editorArgs, null, null, null, null, new ComposableLambda2(true, -377133232, new PlaylistEditorContent(libraryStore, backendApi, offlineStore, navigator, preferencesFlow, sessionFlow)), 252);
        // PlaylistEditorContent is reused by settings, new-releases, home-collection and
        // downloads, each through a constructor with a different parameter list; the argument
        // types pick the screen.
        NavGraphUtils.addDestination(navGraphBuilder, "settings", null, null, null, null, null, new ComposableLambda2(true, -189473263, new PlaylistEditorContent(authSessionManager, backendApi, navigator, preferencesFlow, favoritesScope, sessionFlow)), 254);
        // AccountRouteContent bytes 0 to 3 cover account, subscription, referral and auth. All
        // four capture the same collaborators and differ only in the byte.
        NavGraphUtils.addDestination(navGraphBuilder, "account-settings", null, null, null, null, null, new ComposableLambda2(true, -1813294, new AccountRouteContent(authSessionManager, backendApi, navigator, favoritesScope, sessionLock, (byte) 0)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "subscription-settings", null, null, null, null, null, new ComposableLambda2(true, -168261272, new AccountRouteContent(authSessionManager, backendApi, navigator, favoritesScope, sessionLock, (byte) 1)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "referral-settings", null, null, null, null, null, new ComposableLambda2(true, 19398697, new AccountRouteContent(authSessionManager, backendApi, navigator, favoritesScope, sessionLock, (byte) 2)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "family-access", null, null, null, null, null, new ComposableLambda2(true, 207058666, new ProfileStatsContent(authSessionManager, libraryStore, navigator, favoritesScope, sessionLock)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "auth", null, null, null, null, null, new ComposableLambda2(true, 394718635, new AccountRouteContent(authSessionManager, backendApi, navigator, favoritesScope, sessionLock, (byte) 3)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "session-management", null, null, null, null, null, new ComposableLambda2(true, 582378604, new SettingsRouteContent(authSessionManager, backendApi, navigator, (byte) 1)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "about-app", null, null, null, null, null, new ComposableLambda2(true, 770038573, new SettingsRouteContent(authSessionManager, backendApi, navigator, (byte) 2)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "experimental-settings", null, null, null, null, null, new ComposableLambda2(true, 957698542, new TrackRouteContent(navigator, authSessionManager, backendApi, preferencesFlow)), 254);
        // Only the byte 1 variant of LogsViewerContent is registered here.
        NavGraphUtils.addDestination(navGraphBuilder, "logs-viewer", null, null, null, null, null, new ComposableLambda2(true, 1145358511, new LogsViewerContent(navigator, (byte) 1)), 254);
        // AppearanceContent bytes 0 to 4 serve appearance, app-background, lyrics-sync,
        // lyrics-appearance and privacy settings, all with the same collaborators.
        NavGraphUtils.addDestination(navGraphBuilder, "appearance-settings", null, null, null, null, null, new ComposableLambda2(true, 1333018480, new AppearanceContent(authSessionManager, backendApi, navigator, preferencesFlow, sessionFlow, (byte) 0)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "app-background-settings", null, null, null, null, null, new ComposableLambda2(true, 1520678449, new AppearanceContent(authSessionManager, backendApi, navigator, preferencesFlow, sessionFlow, (byte) 1)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "notifications-settings", null, null, null, null, null, new ComposableLambda2(true, 1354230471, new DislikedTracksContent(authSessionManager, navigator, (byte) 1)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "offline-settings", null, null, null, null, null, new ComposableLambda2(true, 1541890440, new SettingsRouteContent(authSessionManager, backendApi, navigator, (byte) 3)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "lyrics-sync-settings", null, null, null, null, null, new ComposableLambda2(true, 1729550409, new AppearanceContent(authSessionManager, backendApi, navigator, preferencesFlow, sessionFlow, (byte) 2)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "lyrics-appearance-settings", null, null, null, null, null, new ComposableLambda2(true, 1917210378, new AppearanceContent(authSessionManager, backendApi, navigator, preferencesFlow, sessionFlow, (byte) 3)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "privacy-settings", null, null, null, null, null, new ComposableLambda2(true, 2104870347, new AppearanceContent(authSessionManager, backendApi, navigator, preferencesFlow, sessionFlow, (byte) 4)), 254);

        SocialRepository friendsRepo = this.friendsRepo;
        // Receives the same profileTab value as ProfileContent.
        NavGraphUtils.addDestination(navGraphBuilder, "friends", null, null, null, null, null, new ComposableLambda2(true, -2002436980, new FriendsContent(friendsRepo, profileTab, navigator)), 254);
        // FriendRequestsContent byte 0 serves friend-requests, and byte 1 serves user-search.
        NavGraphUtils.addDestination(navGraphBuilder, "friend-requests", null, null, null, null, null, new ComposableLambda2(true, -1814777011, new FriendRequestsContent(friendsRepo, navigator, (byte) 0)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "user-search", null, null, null, null, null, new ComposableLambda2(true, -1627117042, new FriendRequestsContent(friendsRepo, navigator, (byte) 1)), 254);
        // Only the byte 0 variant of StreamSettingsContent is used, and it gets just BackendApi
        // and the Navigator.
        NavGraphUtils.addDestination(navGraphBuilder, "stream-settings", null, null, null, null, null, new ComposableLambda2(true, -1439457073, new StreamSettingsContent(backendApi, navigator, (byte) 0)), 254);
        NavGraphUtils.addDestination(navGraphBuilder, "new-releases", null, null, null, null, null, new ComposableLambda2(true, -1251797104, new PlaylistEditorContent(authSessionManager, backendApi, libraryStore, playbackController, navigator, onSignOut)), 254);

        ServiceHolder serviceHolder7 = new ServiceHolder((byte) 28);
        serviceHolder7.resetState();
        QueryParamState queryParamState7 = (QueryParamState) serviceHolder7.delegate;
        QueryValue queryValue7 = (QueryValue) queryParamState7.type;
        NamedConfig collectionArg = new NamedConfig("collectionId", new QueryParam(queryValue7 == null ? fallbackValue : queryValue7, queryParamState7.nullable, queryParamState7.defaultValuePresent));
        ServiceHolder serviceHolder8 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState8 = (QueryParamState) serviceHolder8.delegate;
        serviceHolder8.resetState();
        queryParamState8.nullable = true;
        serviceHolder8.setActive();
        QueryValue queryValue8 = (QueryValue) queryParamState8.type;
        // title is optional while collectionId keeps the reset value, so arguments of one route
        // can differ in nullability.
        NamedConfig collectionTitleArg = new NamedConfig("title", new QueryParam(queryValue8 == null ? fallbackValue : queryValue8, queryParamState8.nullable, queryParamState8.defaultValuePresent));
        List collectionArgs = DelayKt.listOfMany(new NamedConfig[]{collectionArg, collectionTitleArg});
        NavGraphUtils.addDestination(navGraphBuilder, "home-collection?collectionId={collectionId}&title={title}", collectionArgs, null, null, null, null, new ComposableLambda2(true, -1418245082, new PlaylistEditorContent(backendApi, playbackController, navigator, onSignOut, favoritesScope, sessionLock)), 252);

        Function0 onDownloadsOpen = this.onDownloadsOpen;
        MutableState downloadsFlow = this.downloadsFlow;
        // Works from the OfflineStore without BackendApi, and is the only content given
        // onDownloadsOpen and downloadsFlow.
        NavGraphUtils.addDestination(navGraphBuilder, "downloads", null, null, null, null, null, new ComposableLambda2(true, -1230585113, new PlaylistEditorContent(navigator, onDownloadsOpen, offlineStore, playbackController, onSignOut, downloadsFlow)), 254);
        boolean listenTogetherEnabled = this.listenTogetherEnabled;
        ListenTogetherController listenTogetherState = this.listenTogetherState;
        NavGraphUtils.addDestination(navGraphBuilder, "listen-together-join", null, null, null, null, null, new ComposableLambda2(true, -1042925144, new ListenJoinContent(backendApi, listenTogetherEnabled, navigator, favoritesScope, listenTogetherState, playbackController, preferencesFlow)), 254);

        ServiceHolder serviceHolder9 = new ServiceHolder((byte) 28);
        serviceHolder9.resetState();
        QueryParamState queryParamState9 = (QueryParamState) serviceHolder9.delegate;
        QueryValue queryValue9 = (QueryValue) queryParamState9.type;
        List sessionArgs = DelayKt.listOfOne(new NamedConfig("sessionId", new QueryParam(queryValue9 == null ? fallbackValue : queryValue9, queryParamState9.nullable, queryParamState9.defaultValuePresent)));
        HttpClient httpClient = this.httpClient;
        // sessionId is a path segment but is registered with the same recipe as the query
        // arguments; this content alone receives the HttpClient.
        NavGraphUtils.addDestination(navGraphBuilder, "listen-together-session/{sessionId}", sessionArgs, null, null, null, null, new ComposableLambda2(true, -855265175, new ListenSessionContent(backendApi, httpClient, preferencesFlow, libraryStore, playbackController, friendsRepo, navigator, onSignOut, listenTogetherState)), 252);

        ServiceHolder serviceHolder10 = new ServiceHolder((byte) 28);
        serviceHolder10.resetState();
        QueryParamState queryParamState10 = (QueryParamState) serviceHolder10.delegate;
        QueryValue queryValue10 = (QueryValue) queryParamState10.type;
        NamedConfig nameArg = new NamedConfig("name", new QueryParam(queryValue10 == null ? fallbackValue : queryValue10, queryParamState10.nullable, queryParamState10.defaultValuePresent));
        ServiceHolder serviceHolder11 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState11 = (QueryParamState) serviceHolder11.delegate;
        serviceHolder11.resetState();
        queryParamState11.nullable = true;
        serviceHolder11.setActive();
        QueryValue queryValue11 = (QueryValue) queryParamState11.type;
        NamedConfig subtitleArg = new NamedConfig("subtitle", new QueryParam(queryValue11 == null ? fallbackValue : queryValue11, queryParamState11.nullable, queryParamState11.defaultValuePresent));
        ServiceHolder serviceHolder12 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState12 = (QueryParamState) serviceHolder12.delegate;
        serviceHolder12.resetState();
        queryParamState12.nullable = true;
        serviceHolder12.setActive();
        QueryValue queryValue12 = (QueryValue) queryParamState12.type;
        NamedConfig artistArtworkArg = new NamedConfig("artworkUrl", new QueryParam(queryValue12 == null ? fallbackValue : queryValue12, queryParamState12.nullable, queryParamState12.defaultValuePresent));
        ServiceHolder serviceHolder13 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState13 = (QueryParamState) serviceHolder13.delegate;
        serviceHolder13.resetState();
        queryParamState13.nullable = true;
        serviceHolder13.setActive();
        QueryValue queryValue13 = (QueryValue) queryParamState13.type;
        NamedConfig artistProviderArg = new NamedConfig("provider", new QueryParam(queryValue13 == null ? fallbackValue : queryValue13, queryParamState13.nullable, queryParamState13.defaultValuePresent));
        ServiceHolder serviceHolder14 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState14 = (QueryParamState) serviceHolder14.delegate;
        serviceHolder14.resetState();
        queryParamState14.nullable = true;
        serviceHolder14.setActive();
        QueryValue queryValue14 = (QueryValue) queryParamState14.type;
        NamedConfig artistProviderIdArg = new NamedConfig("providerId", new QueryParam(queryValue14 == null ? fallbackValue : queryValue14, queryParamState14.nullable, queryParamState14.defaultValuePresent));
        // name keeps the reset value while subtitle, artworkUrl, provider and providerId are
        // optional; the array order matches the query string.
        List artistArgs = DelayKt.listOfMany(new NamedConfig[]{nameArg, subtitleArg, artistArtworkArg, artistProviderArg, artistProviderIdArg});
        // Uses PlaylistRouteContent's constructor without a byte, taking AuthSessionManager and
        // OfflineStore unlike the public and shared playlist routes.
        NavGraphUtils.addDestination(navGraphBuilder, "artist-details?name={name}&subtitle={subtitle}&artworkUrl={artworkUrl}&provider={provider}&providerId={providerId}", artistArgs, null, null, null, null, new ComposableLambda2(true, -667605206, new PlaylistRouteContent(authSessionManager, playbackController, libraryStore, backendApi, offlineStore, navigator, onSignOut)), 252);

        ServiceHolder serviceHolder15 = new ServiceHolder((byte) 28);
        serviceHolder15.resetState();
        QueryParamState queryParamState15 = (QueryParamState) serviceHolder15.delegate;
        QueryValue queryValue15 = (QueryValue) queryParamState15.type;
        // title, artworkUrl, provider and providerId reuse names from home-collection and
        // artist-details, but each route builds its own NamedConfig objects.
        NamedConfig albumTitleArg = new NamedConfig("title", new QueryParam(queryValue15 == null ? fallbackValue : queryValue15, queryParamState15.nullable, queryParamState15.defaultValuePresent));
        ServiceHolder serviceHolder16 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState16 = (QueryParamState) serviceHolder16.delegate;
        serviceHolder16.resetState();
        queryParamState16.nullable = true;
        serviceHolder16.setActive();
        QueryValue queryValue16 = (QueryValue) queryParamState16.type;
        NamedConfig artistNameArg = new NamedConfig("artistName", new QueryParam(queryValue16 == null ? fallbackValue : queryValue16, queryParamState16.nullable, queryParamState16.defaultValuePresent));
        ServiceHolder serviceHolder17 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState17 = (QueryParamState) serviceHolder17.delegate;
        serviceHolder17.resetState();
        queryParamState17.nullable = true;
        serviceHolder17.setActive();
        QueryValue queryValue17 = (QueryValue) queryParamState17.type;
        NamedConfig albumArtworkArg = new NamedConfig("artworkUrl", new QueryParam(queryValue17 == null ? fallbackValue : queryValue17, queryParamState17.nullable, queryParamState17.defaultValuePresent));
        ServiceHolder serviceHolder18 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState18 = (QueryParamState) serviceHolder18.delegate;
        serviceHolder18.resetState();
        queryParamState18.nullable = true;
        serviceHolder18.setActive();
        QueryValue queryValue18 = (QueryValue) queryParamState18.type;
        NamedConfig albumProviderArg = new NamedConfig("provider", new QueryParam(queryValue18 == null ? fallbackValue : queryValue18, queryParamState18.nullable, queryParamState18.defaultValuePresent));
        ServiceHolder serviceHolder19 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState19 = (QueryParamState) serviceHolder19.delegate;
        serviceHolder19.resetState();
        queryParamState19.nullable = true;
        serviceHolder19.setActive();
        QueryValue queryValue19 = (QueryValue) queryParamState19.type;
        NamedConfig albumProviderIdArg = new NamedConfig("providerId", new QueryParam(queryValue19 == null ? fallbackValue : queryValue19, queryParamState19.nullable, queryParamState19.defaultValuePresent));
        ServiceHolder serviceHolder20 = new ServiceHolder((byte) 28);
        QueryParamState queryParamState20 = (QueryParamState) serviceHolder20.delegate;
        serviceHolder20.resetState();
        queryParamState20.nullable = true;
        serviceHolder20.setActive();
        QueryValue queryValue20 = (QueryValue) queryParamState20.type;
        // No type is assigned to autoplay here, so like every other argument it takes the holder's
        // type or the shared fallback.
        NamedConfig autoplayArg = new NamedConfig("autoplay", new QueryParam(queryValue20 == null ? fallbackValue : queryValue20, queryParamState20.nullable, queryParamState20.defaultValuePresent));
        List albumArgs = DelayKt.listOfMany(new NamedConfig[]{albumTitleArg, artistNameArg, albumArtworkArg, albumProviderArg, albumProviderIdArg, autoplayArg});
        // Captures the same collaborators as artist-details plus onPlaylistSelected,
        // preferencesFlow and sessionFlow.
        NavGraphUtils.addDestination(navGraphBuilder, "album-details?title={title}&artistName={artistName}&artworkUrl={artworkUrl}&provider={provider}&providerId={providerId}&autoplay={autoplay}", albumArgs, null, null, null, null, new ComposableLambda2(true, -479945237, new AlbumContent2(authSessionManager, playbackController, libraryStore, backendApi, offlineStore, navigator, onSignOut, onPlaylistSelected, preferencesFlow, sessionFlow)), 252);
        // The result only satisfies Function1; all effects are on the builder.
        return Unit.INSTANCE;
    }
}
