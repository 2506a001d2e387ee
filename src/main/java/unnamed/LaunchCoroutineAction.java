/*
 * Zero-argument callback that packages sixteen captured values into a SavePlaylistCoroutine and
 * starts it on a stored CoroutineScope each time it is invoked.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Launches the coroutine built from the captured state in the given scope.
public final class LaunchCoroutineAction implements Function0 {
    /**
     * Scope the coroutine is launched in; it is the one field not handed to SavePlaylistCoroutine.
     */
    public final CoroutineScope scope;
    public final boolean isFirstLaunch;
    public final boolean isSignedIn;
    public final PlaylistEntry navigator;
    public final LibraryStore onResult;
    public final Function1 onError;
    public final MutableState pagePrefs;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final Context appContext;
    public final MutableState stateK;
    public final boolean isDebug;
    public final MutableState stateM;

    /**
     * Stores every argument as given; the field order matches the SavePlaylistCoroutine
     * constructor call in invoke, so adding a value means updating both places.
     */
    public LaunchCoroutineAction(CoroutineScope scope, boolean isFirstLaunch, boolean isSignedIn, PlaylistEntry navigator, LibraryStore onResult, Function1 onError, MutableState pagePrefs, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateG, MutableState stateH, MutableState stateI, Context appContext, MutableState stateK, boolean isDebug, MutableState stateM) {
        this.scope = scope;
        this.isFirstLaunch = isFirstLaunch;
        this.isSignedIn = isSignedIn;
        this.navigator = navigator;
        this.onResult = onResult;
        this.onError = onError;
        this.pagePrefs = pagePrefs;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.appContext = appContext;
        this.stateK = stateK;
        this.isDebug = isDebug;
        this.stateM = stateM;
    }

    @Override
    public final Object invoke() {
        SavePlaylistCoroutine savePlaylist;
        // A new coroutine object is built on every invoke, so calling this action twice launches
        // two independent coroutines over the same shared MutableState objects.
        savePlaylist = new SavePlaylistCoroutine(this.isFirstLaunch, this.isSignedIn, this.navigator, this.onResult, this.onError, this.pagePrefs, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.appContext, this.stateK, this.isDebug, this.stateM);
        CoroutineLauncher.launch(this.scope, null, null, savePlaylist, 3);
        // Function0 must return an object, so Unit.INSTANCE is returned in place of a result.
        return Unit.INSTANCE;
    }
}
