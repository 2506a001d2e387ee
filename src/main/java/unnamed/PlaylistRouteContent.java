/*
 * Navigation route body with three behaviours, chosen by kind. Kind 0 opens a playlist detail by
 * the "playlistId" argument. Kind 1 opens one by the owner's public id and the "playlistKey"
 * argument. Any other kind, which the second constructor sets to 2, shows an artist tracks screen.
 * Each branch reads its arguments from the back stack entry's bundle, remembers its
 * navigator-bound callbacks in the composer, and passes the shared library store, playback
 * controller and backend API to the screen. viewModel and ownerState hold two MutableStates for
 * kinds 0 and 1, and an AuthSessionManager and an OfflineStore otherwise.
 */
package unnamed;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class PlaylistRouteContent implements ComposableLambda {
    public final byte kind;
    public final Object viewModel;
    public final PlaybackController repository;
    public final LibraryStore libraryStore;
    public final BackendApi backendApi;
    public final Object ownerState;
    public final Navigator playlistState;
    public final Function0 onRetry;

    /**
     * Used for kinds 0 and 1. The kind must be passed explicitly, and the two MutableStates are
     * read later as a session value and a loaded flag.
     */
    public PlaylistRouteContent(LibraryStore libraryStore, PlaybackController repository, BackendApi backendApi, Navigator playlistState, Function0 onRetry, MutableState viewModel, MutableState ownerState, byte kind) {
        this.kind = kind;
        this.libraryStore = libraryStore;
        this.repository = repository;
        this.backendApi = backendApi;
        this.playlistState = playlistState;
        this.onRetry = onRetry;
        this.viewModel = viewModel;
        this.ownerState = ownerState;
    }

    /**
     * Always sets kind 2, which falls into the default branch. That branch casts viewModel to
     * AuthSessionManager and ownerState to OfflineStore.
     */
    public PlaylistRouteContent(AuthSessionManager settings, PlaybackController playbackController, LibraryStore spotifyRepository, BackendApi appleMusicRepository, OfflineStore deleteOperationRepository, Navigator playerState, Function0 triggerEvaluation) {
        this.kind = 2;
        this.viewModel = settings;
        this.repository = playbackController;
        this.libraryStore = spotifyRepository;
        this.backendApi = appleMusicRepository;
        this.ownerState = deleteOperationRepository;
        this.playlistState = playerState;
        this.onRetry = triggerEvaluation;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        // Default playlist id: stays "" when there is no bundle or the bundle has no "playlistId".
        String playlistId = "";
        Unit unit = Unit.INSTANCE;
        // Stays null in branches 1 and 2. A missing bundle therefore gives a null playlistKey or
        // providerId rather than an empty string.
        String argument = null;
        Object empty = ComposeDefaults.empty;
        Navigator navigator = playlistState;
        Object ownerValue = ownerState;
        Object viewModelValue = viewModel;
        switch (kind) {
            case 0: {
                ReadableState sessionState = (MutableState) viewModelValue;
                ReadableState loadedState = (MutableState) ownerValue;
                AnimatedScope scope = (AnimatedScope) p1;
                BackStackEntry entry = (BackStackEntry) p2;
                Composer searchQuery = (Composer) p3;
                ((Integer) p4).getClass();
                scope.getClass();
                entry.getClass();
                BaseBundle bundle = entry.arguments;
                if (bundle != null) {
                    argument = bundle.getString("playlistId");
                }
                if (argument != null) {
                    playlistId = argument;
                }
                // The detail screen is enabled only when the session state holds null and the
                // loaded state holds true. For example, a session value of null with loaded true
                // gives true, and any non-null session value gives false. The loaded state must
                // hold a non-null Boolean, because unboxing a null Boolean throws.
                boolean enabled = (NullableValue) sessionState.getValue() == null && (Boolean) loadedState.getValue();
                boolean changed = searchQuery.changedInstance(navigator);
                Object onBack = searchQuery.rememberedValue();
                // A new back action is built only when changedInstance reports a different
                // navigator, or when the remembered slot still holds the empty marker. Otherwise
                // the remembered callback is reused, so the screen keeps the same instance across
                // recompositions.
                if (changed || onBack == empty) {
                    onBack = new NavigationAction(navigator, (byte) 26);
                    searchQuery.updateRememberedValue(onBack);
                }
                Function0 backAction = (Function0) onBack;
                boolean changed1 = searchQuery.changedInstance(navigator);
                Object onOpen = searchQuery.rememberedValue();
                // Same rule as the back action: the open handler is rebuilt only for a new
                // navigator or an empty slot.
                if (changed1 || onOpen == empty) {
                    onOpen = new RouteLinkHandler(navigator, (byte) 17);
                    searchQuery.updateRememberedValue(onOpen);
                }
                Function1 openAction = (Function1) onOpen;
                // Only the playlist id identifies the playlist here. The owner id and playlist key
                // are passed as null.
                MusicHelpers.PlaylistDetailScreen(playlistId, null, null, libraryStore, repository, this.backendApi, enabled, backAction, onRetry, openAction, searchQuery, 36864, 6);
                return unit;
            }
            case 1: {
                ReadableState sessionState = (MutableState) viewModelValue;
                ReadableState loadedState = (MutableState) ownerValue;
                AnimatedScope scope = (AnimatedScope) p1;
                BackStackEntry entry = (BackStackEntry) p2;
                Composer searchQuery2 = (Composer) p3;
                ((Integer) p4).getClass();
                scope.getClass();
                entry.getClass();
                BaseBundle bundle = entry.arguments;
                String ownerText;
                Integer ownerPublicId;
                if (bundle != null && (ownerText = bundle.getString("ownerPublicId")) != null) {
                    // Becomes null when the bundle or key is missing or the text is not an
                    // integer. For example, "42" gives 42 and "abc" gives null.
                    ownerPublicId = StringsUtils.toIntOrNull(ownerText);
                } else {
                    ownerPublicId = null;
                }
                BaseBundle keyBundle = entry.arguments;
                // Null when there are no arguments, because argument is still null at this point.
                String playlistKey = keyBundle != null ? keyBundle.getString("playlistKey") : argument;
                boolean enabled = (NullableValue) sessionState.getValue() == null && (Boolean) loadedState.getValue();
                boolean changed = searchQuery2.changedInstance(navigator);
                Object onBack = searchQuery2.rememberedValue();
                if (changed || onBack == empty) {
                    onBack = new NavigationActionLambda(navigator, (byte) 12);
                    searchQuery2.updateRememberedValue(onBack);
                }
                Function0 backAction = (Function0) onBack;
                boolean changed1 = searchQuery2.changedInstance(navigator);
                Object onOpen = searchQuery2.rememberedValue();
                if (changed1 || onOpen == empty) {
                    onOpen = new RouteLinkHandler(navigator, (byte) 0);
                    searchQuery2.updateRememberedValue(onOpen);
                }
                Function1 openAction = (Function1) onOpen;
                // The reverse of branch 0: the playlist id is null and the owner id plus key
                // identify the playlist.
                MusicHelpers.PlaylistDetailScreen(null, ownerPublicId, playlistKey, libraryStore, repository, this.backendApi, enabled, backAction, onRetry, openAction, searchQuery2, 36864, 1);
                return unit;
            }
            default: {
                AuthSessionManager manager = (AuthSessionManager) viewModelValue;
                OfflineStore offlineStore = (OfflineStore) ownerValue;
                AnimatedScope scope = (AnimatedScope) p1;
                BackStackEntry entry = (BackStackEntry) p2;
                Composer searchQuery3 = (Composer) p3;
                ((Integer) p4).getClass();
                scope.getClass();
                entry.getClass();
                // Collects the manager's playbackStore as state, with a fresh ClientConfig as the
                // value it starts from. The current value is read further down as config on every
                // composition.
                ReadableState collectAsState = BaseListScope.collectAsState(manager.playbackStore, new ClientConfig(), searchQuery3, 64);
                BaseBundle bundle = entry.arguments;
                String nameArgument;
                if (bundle != null) {
                    nameArgument = bundle.getString("name");
                } else {
                    nameArgument = null;
                }
                // A missing name becomes "", while subtitle, artwork, provider and provider id
                // below stay null when absent.
                String name = nameArgument == null ? "" : nameArgument;
                BaseBundle subtitleBundle = entry.arguments;
                String subtitle = subtitleBundle != null ? subtitleBundle.getString("subtitle") : null;
                BaseBundle artworkBundle = entry.arguments;
                String artworkUrl = artworkBundle != null ? artworkBundle.getString("artworkUrl") : null;
                BaseBundle providerBundle = entry.arguments;
                String provider = providerBundle != null ? providerBundle.getString("provider") : null;
                BaseBundle providerIdBundle = entry.arguments;
                String providerId = providerIdBundle != null ? providerIdBundle.getString("providerId") : argument;
                ClientConfig config = (ClientConfig) collectAsState.getValue();
                boolean changed = searchQuery3.changedInstance(navigator);
                Object onBack = searchQuery3.rememberedValue();
                if (changed || onBack == empty) {
                    onBack = new NavigationActionLambda(navigator, (byte) 7);
                    searchQuery3.updateRememberedValue(onBack);
                }
                Function0 backAction = (Function0) onBack;
                boolean changed1 = searchQuery3.changedInstance(navigator);
                Object onImport = searchQuery3.rememberedValue();
                // The import callback follows the same remember rule, keyed on the navigator
                // instance.
                if (changed1 || onImport == empty) {
                    onImport = new NavigatorListener(navigator, (byte) 0);
                    searchQuery3.updateRememberedValue(onImport);
                }
                ImportCallback importAction = (ImportCallback) onImport;
                AlbumPlaylistKt.ArtistTracksScreen(manager, name, subtitle, artworkUrl, provider, providerId, repository, libraryStore, this.backendApi, offlineStore, config, backAction, onRetry, importAction, (xm2) searchQuery3, 1092616200);
                return unit;
            }
        }
    }
}
