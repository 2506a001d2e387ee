package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.BackendApi;

/**
 * Navigation body of the new-releases route: under the page's theme it shows the new releases
 * screen (RenderLambda's kind 0).
 */
public final class PlaylistEditorContent implements QuadFunction {
    public final AuthSessionManager authSessionManager;
    public final BackendApi backendApi;
    public final LibraryStore libraryStore;
    public final PlaybackController playbackController;
    public final Navigator navigator;
    public final Function0 onSignOut;

    public PlaylistEditorContent(AuthSessionManager authSessionManager, BackendApi backendApi, LibraryStore libraryStore, PlaybackController playbackController, Navigator navigator, Function0 onSignOut) {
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
        ObjectUtils.setContent(ThemeHolder.INSTANCE.getMaterialTheme(pageState), ComposableLambda.rememberValueHolder(-1251797104, new RenderLambda(this.authSessionManager, this.backendApi, this.libraryStore, this.playbackController, this.navigator, this.onSignOut, (byte) 0), composer), composer, 48);
        return Unit.INSTANCE;
    }
}
