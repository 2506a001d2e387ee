/*
 * Supplies four-argument composable content in three variants chosen by classId. Variants 0 and 2
 * set themed content built from the first argument's scope around a remembered PlayerScreenLambda
 * made from the stored fields. Variant 1 remembers four handlers, reads a playlistId from the
 * back-stack entry's arguments and opens the add-to-playlist dialog. The fourth argument is never
 * read.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

/**
 * Each constructor fixes classId, and that decides how invoke reads the Object-typed fields.
 * $onLogout holds a CoroutineScope for 0, a Function0 for 1 and a String for 2. The casts in
 * invoke hold only for the matching constructor.
 */
public final class PlaylistImportContent implements QuadFunction {
    /**
     * Set only by the constructors, to 0, 1 or 2; the default branch of invoke serves 2.
     */
    public final byte classId;
    public final AuthSessionManager artworkCacheStore;
    public final LibraryStore $onListenerChange;
    public final Object $activeTarget;
    public final BackendApi $onError;
    public final PlaybackController $back;
    public final CoroutineScope $onMessage;
    public final Function0 $onLogin;
    public final Object $onLogout;
    public final Navigator $onDone;
    public final MutableState $libraryPlaylists;
    public final Object $holder;

    /**
     * Variant 2: $activeTarget and $holder receive MutableStates, and $libraryPlaylists is passed
     * to PlayerScreenLambda as a state.
     */
    public PlaylistImportContent(LibraryStore librarystore, PlaybackController audioPlayer, BackendApi backendApi, AuthSessionManager artworkCacheStore, String playlistId, Function0 function0, Navigator listenerHolder, CoroutineScope coroutineScope3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.classId = 2;
        this.$onListenerChange = librarystore;
        this.$back = audioPlayer;
        this.$onError = backendApi;
        this.artworkCacheStore = artworkCacheStore;
        this.$onLogout = playlistId;
        this.$onLogin = function0;
        this.$onDone = listenerHolder;
        this.$onMessage = coroutineScope3;
        this.$libraryPlaylists = mutableState;
        this.$activeTarget = mutableState2;
        this.$holder = mutableState3;
    }

    public PlaylistImportContent(LibraryStore librarystore, CoroutineScope coroutineScope3, OfflineStore downloadTarget, AuthSessionManager artworkCacheStore, BackendApi backendApi, PlaybackController audioPlayer, Function0 function0, CoroutineScope coroutineScope32, Navigator listenerHolder, MutableState mutableState, SessionLock clientHolder) {
        // Under classId 0, $activeTarget is a OfflineStore and $holder is a SessionLock.
        this.classId = 0;
        this.$onListenerChange = librarystore;
        this.$onMessage = coroutineScope3;
        this.$activeTarget = downloadTarget;
        this.artworkCacheStore = artworkCacheStore;
        this.$onError = backendApi;
        this.$back = audioPlayer;
        this.$onLogin = function0;
        this.$onLogout = coroutineScope32;
        this.$onDone = listenerHolder;
        this.$libraryPlaylists = mutableState;
        this.$holder = clientHolder;
    }

    /**
     * Variant 1 takes the same OfflineStore and SessionLock kinds as variant 0 but reads
     * $libraryPlaylists as a String state.
     */
    public PlaylistImportContent(AuthSessionManager artworkCacheStore, LibraryStore librarystore, OfflineStore downloadTarget, BackendApi backendApi, PlaybackController audioPlayer, CoroutineScope coroutineScope3, Function0 function0, Function0 function02, Navigator listenerHolder, MutableState mutableState, SessionLock clientHolder) {
        this.classId = 1;
        this.artworkCacheStore = artworkCacheStore;
        this.$onListenerChange = librarystore;
        this.$activeTarget = downloadTarget;
        this.$onError = backendApi;
        this.$back = audioPlayer;
        this.$onMessage = coroutineScope3;
        this.$onLogin = function0;
        this.$onLogout = function02;
        this.$onDone = listenerHolder;
        this.$libraryPlaylists = mutableState;
        this.$holder = clientHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0: {
                OfflineStore downloadTarget = (OfflineStore) this.$activeTarget;
                CoroutineScope coroutineScope33 = (CoroutineScope) this.$onLogout;
                SessionLock clientHolder = (SessionLock) this.$holder;
                // Only the first and third arguments are used here, as the animated scope and the
                // composer.
                AnimatedScope pageState = (AnimatedScope) obj;
                Composer composer = (Composer) obj3;
                // The theme comes from the animated scope and wraps a remembered
                // PlayerScreenLambda built from this variant's fields.
                ObjectUtils.setContent(ThemeHolder.INSTANCE.getMaterialTheme(pageState), ComposableLambda.rememberValueHolder(-2034538210, new PlayerScreenLambda(this.$onListenerChange, this.$onMessage, downloadTarget, this.artworkCacheStore, this.$onError, this.$back, this.$onLogin, coroutineScope33, this.$onDone, this.$libraryPlaylists, clientHolder), composer), composer, 48);
                return Unit.INSTANCE;
            }
            case 1: {
                OfflineStore downloadTarget = (OfflineStore) this.$activeTarget;
                Function0 function02 = (Function0) this.$onLogout;
                SessionLock clientHolder = (SessionLock) this.$holder;
                BackStackEntry navBackStackEntry2 = (BackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                // The state's current value must be a String, or this cast fails.
                String str = (String) this.$libraryPlaylists.getValue();
                CoroutineScope coroutineScope34 = this.$onMessage;
                // The four remember blocks must keep this order, because each rememberedValue call
                // reads the composer's next slot in sequence.
                boolean scopeChanged = composer2.changed(coroutineScope34);
                Object actionHandler = composer2.rememberedValue();
                Object empty = ComposerConstants.EMPTY;
                // A new handler is built only when its key changed or the slot is still empty;
                // otherwise the remembered one is reused.
                if (scopeChanged || actionHandler == empty) {
                    actionHandler = new ActionClickHandler(coroutineScope34, clientHolder, (byte) 4);
                    composer2.updateRememberedValue(actionHandler);
                }
                Function1 onAction = (Function1) actionHandler;
                boolean functionChanged = composer2.changedInstance(function02);
                Navigator listenerHolder = this.$onDone;
                boolean stateChanged = functionChanged | composer2.changed(listenerHolder);
                Object stateHandler = composer2.rememberedValue();
                if (stateChanged || stateHandler == empty) {
                    // Keyed on both the callback and the navigator, so a change in either rebuilds
                    // it.
                    stateHandler = new SearchReturnHandler(function02, listenerHolder, (byte) 0);
                    composer2.updateRememberedValue(stateHandler);
                }
                Function1 onState = (Function1) stateHandler;
                boolean listenerChanged = composer2.changed(listenerHolder);
                Object firstItemHandler = composer2.rememberedValue();
                if (listenerChanged || firstItemHandler == empty) {
                    // Both route handlers depend only on the navigator; the byte argument (6 here,
                    // 7 below) is what tells them apart.
                    firstItemHandler = new RouteLinkHandler(listenerHolder, (byte) 6);
                    composer2.updateRememberedValue(firstItemHandler);
                }
                Function1 onFirstItem = (Function1) firstItemHandler;
                boolean listenerChanged2 = composer2.changed(listenerHolder);
                Object secondItemHandler = composer2.rememberedValue();
                if (listenerChanged2 || secondItemHandler == empty) {
                    secondItemHandler = new RouteLinkHandler(listenerHolder, (byte) 7);
                    composer2.updateRememberedValue(secondItemHandler);
                }
                Function1 onSecondItem = (Function1) secondItemHandler;
                BaseBundle arguments = navBackStackEntry2.arguments;
                // Missing arguments or a missing key both give a null playlistId, which is passed
                // through to the dialog.
                String playlistId = arguments != null ? arguments.getString("playlistId") : null;
                SearchUiUtils.showAddToPlaylistDialog(this.artworkCacheStore, this.$onListenerChange, downloadTarget, this.$onError, str, this.$back, onAction, this.$onLogin, onState, onFirstItem, onSecondItem, playlistId, xm2.of(composer2), 262728);
                return Unit.INSTANCE;
            }
            default: {
                // Variant 2 keeps a playlist id in $onLogout and passes it to PlayerScreenLambda.
                String playlistId = (String) this.$onLogout;
                MutableState mutableState2 = (MutableState) this.$activeTarget;
                MutableState mutableState3 = (MutableState) this.$holder;
                AnimatedScope pageState3 = (AnimatedScope) obj;
                Composer composer3 = (Composer) obj3;
                ObjectUtils.setContent(ThemeHolder.INSTANCE.getMaterialTheme(pageState3), ComposableLambda.rememberValueHolder(-1834867562, new PlayerScreenLambda(this.$onListenerChange, this.$back, this.$onError, this.artworkCacheStore, playlistId, this.$onLogin, this.$onDone, this.$onMessage, this.$libraryPlaylists, mutableState2, mutableState3), composer3), composer3, 48);
                return Unit.INSTANCE;
            }
        }
    }
}
