/*
 * Renders a navigation destination: invoked with an animated scope, a back-stack entry and a
 * composer, it wraps a new PlayerScreenLambda in a remembered composable lambda and hands it to
 * ObjectUtils.setContent with the material theme looked up for that scope. The ten fields are set
 * once in the constructor and handed unchanged into every PlayerScreenLambda built here. So each
 * page this object renders shares the same session manager, player, library, backend, offline
 * store, navigator, callbacks and state holders. The fourth argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

/**
 * Navigation body of the album-details route: under the page's theme it shows the album content
 * (PlayerScreenLambda's album case), which reads the route's arguments from the back-stack entry.
 */
public final class AlbumContent2 implements QuadFunction {
    public final AuthSessionManager authSessionManager;
    public final PlaybackController playbackController;
    public final LibraryStore libraryStore;
    public final BackendApi backendApi;
    public final OfflineStore offlineStore;
    public final Navigator navigator;
    public final Function0 onSignOut;
    public final Function1 onPlaylistSelected;
    public final MutableState preferencesFlow;
    public final MutableState sessionFlow;

    public AlbumContent2(AuthSessionManager authSessionManager, PlaybackController playbackController, LibraryStore libraryStore, BackendApi backendApi, OfflineStore offlineStore, Navigator navigator, Function0 onSignOut, Function1 onPlaylistSelected, MutableState preferencesFlow, MutableState sessionFlow) {
        this.authSessionManager = authSessionManager;
        this.playbackController = playbackController;
        this.libraryStore = libraryStore;
        this.backendApi = backendApi;
        this.offlineStore = offlineStore;
        this.navigator = navigator;
        this.onSignOut = onSignOut;
        this.onPlaylistSelected = onPlaylistSelected;
        this.preferencesFlow = preferencesFlow;
        this.sessionFlow = sessionFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope pageState = (AnimatedScope) obj;
        eo4 entry = (eo4) obj2;
        Composer composer = (Composer) obj3;
        // The back-stack entry is the only per-call value the new PlayerScreenLambda captures; all
        // its other arguments come from the fields.
        ObjectUtils.setContent(ThemeHolder.INSTANCE.getMaterialTheme(pageState), ComposableLambda.rememberValueHolder(-479945237, new PlayerScreenLambda(this.authSessionManager, entry, this.playbackController, this.libraryStore, this.backendApi, this.offlineStore, this.navigator, this.onSignOut, this.onPlaylistSelected, this.preferencesFlow, this.sessionFlow), composer), composer, 48);
        return Unit.INSTANCE;
    }
}
