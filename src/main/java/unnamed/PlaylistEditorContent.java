/*
 * Builds one navigation route body per instance: each public constructor fixes a kind and keeps
 * only the values that kind's route reads. invoke then switches on kind and calls the matching
 * MainRouteContentsKt function with the route argument and the composer. Kind 0 instead composes
 * RenderLambda under the material theme read from the page's animated scope. Fields are final, so
 * an instance always renders the same route.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.BackendApi;

/**
 * Navigation body of the new-releases route: under the page's theme it shows the new releases
 * screen (RenderLambda's kind 0). Its other forms (kind) serve playlist-editor (1), settings (2),
 * home-collection (3) and downloads (4), whose bodies are in MainRouteContents.kt.
 */
public final class PlaylistEditorContent implements QuadFunction {
    public final AuthSessionManager authSessionManager;
    public final BackendApi backendApi;
    public final LibraryStore libraryStore;
    public final PlaybackController playbackController;
    public final Navigator navigator;
    public final Function0 onSignOut;
    public final int kind;
    /**
     * Holds the one per-kind value without a field of its own: the coroutine scope for kind 2, the
     * offline store for kind 4, null otherwise. invoke casts it according to kind.
     */
    public final Object extra;

    /**
     * Kind 1 keeps only the library store, API and navigator; the offline store and both states
     * are not stored.
     */
    public PlaylistEditorContent(LibraryStore libraryStore, BackendApi backendApi, OfflineStore offlineStore, Navigator navigator, MutableState listState, MutableState searchQuery) {
        this(null, backendApi, libraryStore, null, navigator, null, 1, null);
    }

    public PlaylistEditorContent(AuthSessionManager authSessionManager, BackendApi backendApi, Navigator navigator, MutableState listState, CoroutineScope scope, MutableState searchQuery) {
        this(authSessionManager, backendApi, null, null, navigator, null, 2, scope);
    }

    /**
     * Kind 3 keeps the playback controller and sign-out action; the scope and lock are not stored,
     * so extra stays null.
     */
    public PlaylistEditorContent(BackendApi backendApi, PlaybackController playbackController, Navigator navigator, Function0 onSignOut, CoroutineScope scope, SessionLock sessionLock) {
        this(null, backendApi, null, playbackController, navigator, onSignOut, 3, null);
    }

    /**
     * Kind 4 stores the offline store in extra, where downloadsRoute reads it back.
     */
    public PlaylistEditorContent(Navigator navigator, Function0 onViewAll, OfflineStore offlineStore, PlaybackController playbackController, Function0 onSignOut, MutableState isRefreshing) {
        this(null, null, null, playbackController, navigator, onSignOut, 4, offlineStore);
    }

    public PlaylistEditorContent(AuthSessionManager authSessionManager, BackendApi backendApi, LibraryStore libraryStore, PlaybackController playbackController, Navigator navigator, Function0 onSignOut) {
        this(authSessionManager, backendApi, libraryStore, playbackController, navigator, onSignOut, 0, null);
    }

    private PlaylistEditorContent(AuthSessionManager authSessionManager, BackendApi backendApi, LibraryStore libraryStore, PlaybackController playbackController, Navigator navigator, Function0 onSignOut, int kind, Object extra) {
        this.kind = kind;
        this.extra = extra;
        this.authSessionManager = authSessionManager;
        this.backendApi = backendApi;
        this.libraryStore = libraryStore;
        this.playbackController = playbackController;
        this.navigator = navigator;
        this.onSignOut = onSignOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope pageState = (AnimatedScope) obj;
        Composer composer = (Composer) obj3;
        switch (this.kind) {
            case 1: return MainRouteContentsKt.playlistEditorRoute(this.libraryStore, this.navigator, obj2, composer);
            // settingsRoute's result is dropped and Unit returned in its place.
            case 2: MainRouteContentsKt.settingsRoute(this.authSessionManager, this.backendApi, this.navigator, (CoroutineScope) this.extra, composer); return Unit.INSTANCE;
            case 3: return MainRouteContentsKt.collectionRoute(this.navigator, this.backendApi, this.playbackController, obj2, composer);
            case 4: return MainRouteContentsKt.downloadsRoute(this.navigator, (OfflineStore) this.extra, this.playbackController, this.onSignOut, composer);
        }
        // Reached for kind 0, and for any kind outside 1 to 4: RenderLambda gets every stored
        // field and is wrapped through rememberValueHolder before being set as the themed content.
        ObjectUtils.setContent(ThemeHolder.INSTANCE.getMaterialTheme(pageState), ComposableLambda.rememberValueHolder(-1251797104, new RenderLambda(this.authSessionManager, this.backendApi, this.libraryStore, this.playbackController, this.navigator, this.onSignOut, (byte) 0), composer), composer, 48);
        return Unit.INSTANCE;
    }
}
