/*
 * One Function2 class that serves six different callbacks, picked by caseId. Each constructor sets
 * caseId and spreads its arguments over the shared slot fields in its own layout. invoke switches
 * on caseId and casts the slots back to the types that constructor stored. For cases 0, 1, 2 and 5
 * it builds or reuses callback objects before calling one screen or button function. Case 3
 * instead launches a loading coroutine from its arguments, and case 4 forwards its slots straight
 * to a track row. Every branch returns Unit.INSTANCE.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.BaseBundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

public final class PlayerScreenLambda implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 to 5. Value 5 has no case of its own and
     * runs the default branch.
     */
    public final byte caseId;
    /**
     * Slot fields hold different objects per caseId. scope, for example, is an AuthSessionManager
     * in cases 0, 1, 2 and 5, a CoroutineScope in case 3 and a NewReleaseFlatTrack in case 4.
     * invoke must therefore read each slot with the cast that matches its own case.
     */
    public final Object scope;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The only slot whose type is fixed: every constructor stores its BackendApi here.
     */
    public final BackendApi api;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Case 5 constructor, read by the default branch. mutableState goes to seventh, mutableState2
     * to ninth, and mutableState3, 4 and 5 to second, third and eighth.
     */
    public PlayerScreenLambda(AuthSessionManager authSessionManager, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Context context, String str, Function1 function1, BackendApi backendApi) {
        this.caseId = 5;
        this.first = str;
        this.sixth = coroutineScope;
        this.api = backendApi;
        this.fourth = context;
        this.scope = authSessionManager;
        this.seventh = mutableState;
        this.ninth = mutableState2;
        this.fifth = function1;
        this.second = mutableState3;
        this.third = mutableState4;
        this.eighth = mutableState5;
    }

    /**
     * Case 0 constructor. boxScope goes to first, and the two trailing states go to seventh and
     * ninth.
     */
    public PlayerScreenLambda(AuthSessionManager authSessionManager, eo4 boxScope, PlaybackController playbackController, LibraryStore libraryStore, BackendApi backendApi, OfflineStore offlineStore, Navigator navigator, Function0 function0, Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.caseId = 0;
        this.scope = authSessionManager;
        this.first = boxScope;
        this.sixth = playbackController;
        this.fourth = libraryStore;
        this.api = backendApi;
        this.second = offlineStore;
        this.third = navigator;
        this.eighth = function0;
        this.fifth = function1;
        this.seventh = mutableState;
        this.ninth = mutableState2;
    }

    /**
     * Case 2 constructor. The coroutine scope goes to second and the three states to seventh,
     * ninth and fifth.
     */
    public PlayerScreenLambda(LibraryStore libraryStore, PlaybackController playbackController, BackendApi backendApi, AuthSessionManager authSessionManager, String str, Function0 function0, Navigator navigator, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.caseId = 2;
        this.fourth = libraryStore;
        this.sixth = playbackController;
        this.api = backendApi;
        this.scope = authSessionManager;
        this.first = str;
        this.eighth = function0;
        this.third = navigator;
        this.second = coroutineScope;
        this.seventh = mutableState;
        this.ninth = mutableState2;
        this.fifth = mutableState3;
    }

    /**
     * Case 1 constructor. The two coroutine scopes go to first and fifth, and sessionLock goes to
     * ninth.
     */
    public PlayerScreenLambda(LibraryStore libraryStore, CoroutineScope coroutineScope, OfflineStore offlineStore, AuthSessionManager authSessionManager, BackendApi backendApi, PlaybackController playbackController, Function0 function0, CoroutineScope coroutineScope2, Navigator navigator, MutableState mutableState, SessionLock sessionLock) {
        this.caseId = 1;
        this.fourth = libraryStore;
        this.first = coroutineScope;
        this.second = offlineStore;
        this.scope = authSessionManager;
        this.api = backendApi;
        this.sixth = playbackController;
        this.eighth = function0;
        this.fifth = coroutineScope2;
        this.third = navigator;
        this.seventh = mutableState;
        this.ninth = sessionLock;
    }

    /**
     * Case 4 constructor. Every argument except the trailing int is stored; the int is ignored.
     */
    public PlayerScreenLambda(NewReleaseFlatTrack newReleaseFlatTrack, SearchItem searchItem, String str, Map map, LibraryStore libraryStore, BackendApi backendApi, List list, PlaybackController playbackController, Set set, Function0 function0, Function0 function02, int i) {
        this.caseId = 4;
        this.scope = newReleaseFlatTrack;
        this.first = searchItem;
        this.second = str;
        this.third = map;
        this.fourth = libraryStore;
        this.api = backendApi;
        this.fifth = list;
        this.sixth = playbackController;
        this.seventh = set;
        this.eighth = function0;
        this.ninth = function02;
    }

    /**
     * Case 3 constructor. searchKey goes to first, searchItem to second and clientConfig to fifth,
     * all of which feed the loader built in invoke.
     */
    public PlayerScreenLambda(PlaybackController playbackController, ClientConfig clientConfig, CoroutineScope coroutineScope, LibraryStore libraryStore, MutableState mutableState, MutableState mutableState2, AlbumGroup searchKey, String str, Function0 function0, BackendApi backendApi, SearchItem searchItem) {
        this.caseId = 3;
        this.sixth = playbackController;
        this.fifth = clientConfig;
        this.scope = coroutineScope;
        this.fourth = libraryStore;
        this.seventh = mutableState;
        this.ninth = mutableState2;
        this.first = searchKey;
        this.third = str;
        this.eighth = function0;
        this.api = backendApi;
        this.second = searchItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseId) {
            case 0:
                AuthSessionManager authSessionManager = (AuthSessionManager) this.scope;
                eo4 boxScope = (eo4) this.first;
                PlaybackController playbackController = (PlaybackController) this.sixth;
                LibraryStore libraryStore = (LibraryStore) this.fourth;
                OfflineStore offlineStore = (OfflineStore) this.second;
                Navigator navigator = (Navigator) this.third;
                Function0<Unit> function0 = (Function0) this.eighth;
                ReadableState readableState = (wm4) this.seventh;
                ReadableState readableState2 = (wm4) this.ninth;
                xm2 composer = (xm2) arg1;
                int intValue = ((Integer) arg2).intValue();
                // The low two bits of arg2 set R's arguments: 2 gives R(0, false), 3 gives R(1,
                // true). When R returns false, the branch only calls U and builds nothing.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Stays null when the last bundle is null, which later makes the autoplay flag
                    // false.
                    String autoplay = null;
                    ReadableState collect = BaseListScope.collectAsState(authSessionManager.playbackStore, new ClientConfig(), composer, 64);
                    // b() is called again before each key. Each string is null when that call
                    // returns null, and otherwise the bundle's value for the key.
                    BaseBundle arguments = boxScope.b();
                    String string = arguments != null ? arguments.getString("title") : null;
                    // Only title gets an empty-string fallback; the other five arguments can reach
                    // albumContent as null.
                    if (string == null) {
                        string = "";
                    }
                    BaseBundle arguments2 = boxScope.b();
                    String string2 = arguments2 != null ? arguments2.getString("artistName") : null;
                    BaseBundle arguments3 = boxScope.b();
                    String string3 = arguments3 != null ? arguments3.getString("artworkUrl") : null;
                    BaseBundle arguments4 = boxScope.b();
                    String string4 = arguments4 != null ? arguments4.getString("provider") : null;
                    BaseBundle arguments5 = boxScope.b();
                    String string5 = arguments5 != null ? arguments5.getString("providerId") : null;
                    BaseBundle arguments6 = boxScope.b();
                    if (arguments6 != null) {
                        autoplay = arguments6.getString("autoplay");
                    }
                    // autoplay is stored as a string and is compared with "true", not parsed.
                    boolean areEqual = Objects2.areEqual(autoplay, "true");
                    ClientConfig clientConfig = (ClientConfig) collect.getValue();
                    // True only when the first state holds null and the second holds Boolean true.
                    // The cast fails if the second state holds a non-Boolean value.
                    boolean z = ((StateValue) readableState.getValue()) == null && ((Boolean) readableState2.getValue()).booleanValue();
                    boolean changed = composer.h(navigator);
                    // Pattern used in every branch: the value from O is kept unless a preceding h
                    // or f check returned true or it is the nd1.a sentinel. In that case a new
                    // object is built and passed to j0.
                    Object rememberedValue = composer.O();
                    Object empty = nd1.a;
                    // Example: if h(navigator) returns false and O returns an earlier
                    // SettingsNavigationAction, that same object is passed on.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SettingsNavigationAction(navigator, (byte) 26);
                        composer.j0(rememberedValue);
                    }
                    Function0<Unit> function02 = (Function0) rememberedValue;
                    boolean changed2 = composer.h(navigator);
                    Object rememberedValue2 = composer.O();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ChangeHandler(new RouteLinkHandler(navigator, (byte) 6), (byte) 0);
                        composer.j0(rememberedValue2);
                    }
                    AlbumPlaylistKt.albumContent(string, string2, string3, string4, string5, playbackController, libraryStore, this.api, clientConfig, offlineStore, authSessionManager, function02, function0, areEqual, (Function2) rememberedValue2, z, composer, 1210318848);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                LibraryStore libraryStore2 = (LibraryStore) this.fourth;
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                OfflineStore offlineStore2 = (OfflineStore) this.second;
                AuthSessionManager authSessionManager2 = (AuthSessionManager) this.scope;
                PlaybackController playbackController2 = (PlaybackController) this.sixth;
                Function0<Unit> function03 = (Function0) this.eighth;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.fifth;
                Navigator navigator2 = (Navigator) this.third;
                ReadableState readableState3 = (wm4) this.seventh;
                SessionLock sessionLock = (SessionLock) this.ninth;
                xm2 composer2 = (xm2) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // num is the id of the IdValue in the first state, or null when the state
                    // holds none.
                    IdValue stateValue = (IdValue) readableState3.getValue();
                    Integer num = stateValue != null ? stateValue.id : null;
                    boolean changed3 = composer2.h(coroutineScope);
                    // Non-short-circuit | makes every h and f call run even after one returns
                    // true.
                    boolean changed4 = changed3 | composer2.h(libraryStore2) | composer2.h(offlineStore2) | composer2.h(authSessionManager2);
                    BackendApi backendApi = this.api;
                    boolean changed5 = changed4 | composer2.h(backendApi) | composer2.h(playbackController2) | composer2.f(function03);
                    Object rememberedValue3 = composer2.O();
                    Object empty2 = nd1.a;
                    // ActionRunner2 is rebuilt if any of the seven checked inputs reports true.
                    if (changed5 || rememberedValue3 == empty2) {
                        rememberedValue3 = new ActionRunner2(coroutineScope, libraryStore2, offlineStore2, authSessionManager2, backendApi, playbackController2, sessionLock, function03, (byte) 0);
                        composer2.j0(rememberedValue3);
                    }
                    Function0 function04 = (Function0) rememberedValue3;
                    boolean changed6 = composer2.h(coroutineScope2);
                    boolean changed7 = changed6 | composer2.h(backendApi) | composer2.h(playbackController2) | composer2.f(function03);
                    Object rememberedValue4 = composer2.O();
                    if (changed7 || rememberedValue4 == empty2) {
                        rememberedValue4 = new BackgroundAction(coroutineScope2, backendApi, playbackController2, function03, sessionLock);
                        composer2.j0(rememberedValue4);
                    }
                    Function0 function05 = (Function0) rememberedValue4;
                    // navigator2 alone drives the next four callbacks, which differ only in class
                    // and byte tag. Each gets its own h check before its own O call.
                    boolean changed8 = composer2.h(navigator2);
                    Object rememberedValue5 = composer2.O();
                    if (changed8 || rememberedValue5 == empty2) {
                        rememberedValue5 = new NavigationAction(navigator2, (byte) 0);
                        composer2.j0(rememberedValue5);
                    }
                    Function0 function06 = (Function0) rememberedValue5;
                    boolean changed9 = composer2.h(navigator2);
                    Object rememberedValue6 = composer2.O();
                    if (changed9 || rememberedValue6 == empty2) {
                        rememberedValue6 = new NavigationAction(navigator2, (byte) 1);
                        composer2.j0(rememberedValue6);
                    }
                    Function0 function07 = (Function0) rememberedValue6;
                    boolean changed10 = composer2.h(navigator2);
                    Object rememberedValue7 = composer2.O();
                    if (changed10 || rememberedValue7 == empty2) {
                        rememberedValue7 = new AlbumDetailsSender(navigator2, (byte) 2);
                        composer2.j0(rememberedValue7);
                    }
                    ResultCallback resultCallback = (ResultCallback) rememberedValue7;
                    boolean changed11 = composer2.h(navigator2);
                    Object rememberedValue8 = composer2.O();
                    if (changed11 || rememberedValue8 == empty2) {
                        rememberedValue8 = new LambdaDispatcher4(navigator2, (byte) 3);
                        composer2.j0(rememberedValue8);
                    }
                    Function2 function2 = (Function2) rememberedValue8;
                    // The last callback depends only on coroutineScope2 and is also given
                    // sessionLock.
                    boolean changed12 = composer2.h(coroutineScope2);
                    Object rememberedValue9 = composer2.O();
                    if (changed12 || rememberedValue9 == empty2) {
                        rememberedValue9 = new ActionClickHandler(coroutineScope2, sessionLock, (byte) 5);
                        composer2.j0(rememberedValue9);
                    }
                    // num is passed through even when null.
                    MusicUiHelpers.HomeContent(libraryStore2, function04, function05, function06, function07, backendApi, num, resultCallback, function2, (Function1) rememberedValue9, composer2, 8);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                LibraryStore libraryStore3 = (LibraryStore) this.fourth;
                PlaybackController playbackController3 = (PlaybackController) this.sixth;
                AuthSessionManager authSessionManager3 = (AuthSessionManager) this.scope;
                String str2 = (String) this.first;
                Function0<Unit> function08 = (Function0) this.eighth;
                Navigator navigator3 = (Navigator) this.third;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.second;
                ReadableState readableState4 = (wm4) this.seventh;
                ReadableState readableState5 = (wm4) this.ninth;
                wm4 mutableState = (wm4) this.fifth;
                xm2 composer3 = (xm2) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                if (composer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Same rule as case 0: null in the first state and true in the second.
                    boolean z2 = ((StateValue) readableState4.getValue()) == null && ((Boolean) readableState5.getValue()).booleanValue();
                    boolean isSignedIn = authSessionManager3.isSignedIn();
                    // Offline availability comes from checking the Playlists route against the
                    // stored string.
                    boolean isRouteAvailableOffline = AuthSessionUtils.isRouteAvailableOffline(RouteNames.Playlists, str2);
                    // PlaylistOpener uses both function08 and navigator3, so either check can
                    // force a rebuild.
                    boolean changed13 = composer3.f(function08) | composer3.h(navigator3);
                    Object rememberedValue10 = composer3.O();
                    Object empty3 = nd1.a;
                    if (changed13 || rememberedValue10 == empty3) {
                        rememberedValue10 = new PlaylistOpener(function08, navigator3, (byte) 1);
                        composer3.j0(rememberedValue10);
                    }
                    Function1 function12 = (Function1) rememberedValue10;
                    boolean changed14 = composer3.h(navigator3);
                    Object rememberedValue11 = composer3.O();
                    if (changed14 || rememberedValue11 == empty3) {
                        rememberedValue11 = new NavigationAction(navigator3, (byte) 2);
                        composer3.j0(rememberedValue11);
                    }
                    Function0 function09 = (Function0) rememberedValue11;
                    boolean changed15 = composer3.h(coroutineScope3);
                    // LaunchAction is rebuilt when either the scope or the session manager check
                    // returns true.
                    boolean changed16 = changed15 | composer3.h(authSessionManager3);
                    Object rememberedValue12 = composer3.O();
                    if (changed16 || rememberedValue12 == empty3) {
                        rememberedValue12 = new LaunchAction(coroutineScope3, authSessionManager3, (byte) 3);
                        composer3.j0(rememberedValue12);
                    }
                    Function0 function010 = (Function0) rememberedValue12;
                    Object rememberedValue13 = composer3.O();
                    // Callback4 has no change check: it is built only when O returns the nd1.a
                    // sentinel, so a different mutableState never replaces it.
                    if (rememberedValue13 == empty3) {
                        rememberedValue13 = new Callback4(mutableState, (byte) 2);
                        composer3.j0(rememberedValue13);
                    }
                    Function1 function13 = (Function1) rememberedValue13;
                    // Two NavigationAction objects follow, tagged 3 and 4, each checked against
                    // navigator3 separately.
                    boolean changed17 = composer3.h(navigator3);
                    Object rememberedValue14 = composer3.O();
                    if (changed17 || rememberedValue14 == empty3) {
                        rememberedValue14 = new NavigationAction(navigator3, (byte) 3);
                        composer3.j0(rememberedValue14);
                    }
                    Function0 function011 = (Function0) rememberedValue14;
                    boolean changed18 = composer3.h(navigator3);
                    Object rememberedValue15 = composer3.O();
                    if (changed18 || rememberedValue15 == empty3) {
                        rememberedValue15 = new NavigationAction(navigator3, (byte) 4);
                        composer3.j0(rememberedValue15);
                    }
                    Function0<Unit> function012 = (Function0) rememberedValue15;
                    ImportJobUiKt.libraryScreen(libraryStore3, playbackController3, this.api, isSignedIn, z2, isRouteAvailableOffline, function12, function010, function09, function13, function011, function012, composer3, 805306440);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 3:
                // Here the arguments are data: an Integer index and an AlbumGroup.
                int intValue4 = ((Integer) arg1).intValue();
                AlbumGroup albumGroup = (AlbumGroup) arg2;
                // Calling getClass on a null AlbumGroup throws NullPointerException before
                // anything is launched.
                albumGroup.getClass();
                // Launches on the CoroutineScope held in scope. The loader gets the stored
                // searchKey from first, the new AlbumGroup and the index, plus the stored
                // collaborators and states.
                CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new SearchResultsLoader((AlbumGroup) this.first, albumGroup, intValue4, (PlaybackController) this.sixth, this.api, (LibraryStore) this.fourth, (SearchItem) this.second, (String) this.third, (ClientConfig) this.fifth, (Function0) this.eighth, (wm4) this.seventh, (wm4) this.ninth, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 4:
                NewReleaseFlatTrack newReleaseFlatTrack = (NewReleaseFlatTrack) this.scope;
                SearchItem searchItem = (SearchItem) this.first;
                String str3 = (String) this.second;
                Map map = (Map) this.third;
                LibraryStore libraryStore4 = (LibraryStore) this.fourth;
                List list = (List) this.fifth;
                PlaybackController playbackController4 = (PlaybackController) this.sixth;
                Set set = (Set) this.seventh;
                Function0<Unit> function013 = (Function0) this.eighth;
                Function0<Unit> function014 = (Function0) this.ninth;
                xm2 composer4 = (xm2) arg1;
                ((Integer) arg2).getClass();
                AppHelpers3.NewReleaseTrackRow(newReleaseFlatTrack, searchItem, str3, map, libraryStore4, this.api, list, playbackController4, set, function013, function014, composer4, Bits.keyFor(16809985));
                return Unit.INSTANCE;
            default:
                // Reached for caseId 5, the only value the constructors set that has no case of
                // its own.
                String str4 = (String) this.first;
                CoroutineScope coroutineScope4 = (CoroutineScope) this.sixth;
                Context context = (Context) this.fourth;
                AuthSessionManager authSessionManager4 = (AuthSessionManager) this.scope;
                wm4 mutableState2 = (wm4) this.seventh;
                wm4 mutableState3 = (wm4) this.ninth;
                Function1 function14 = (Function1) this.fifth;
                wm4 mutableState4 = (wm4) this.second;
                wm4 mutableState5 = (wm4) this.third;
                wm4 mutableState6 = (wm4) this.eighth;
                xm2 composer5 = (xm2) arg1;
                int intValue5 = ((Integer) arg2).intValue();
                if (composer5.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The task is rebuilt if any of the f or h checks returns true; all of them
                    // run because | does not short-circuit.
                    boolean changed19 = composer5.f(str4) | composer5.h(coroutineScope4);
                    BackendApi backendApi2 = this.api;
                    boolean changed20 = changed19 | composer5.h(backendApi2) | composer5.h(context) | composer5.h(authSessionManager4) | composer5.f(mutableState2) | composer5.f(mutableState3) | composer5.f(function14) | composer5.f(mutableState4) | composer5.f(mutableState5);
                    Object rememberedValue16 = composer5.O();
                    if (changed20 || rememberedValue16 == nd1.a) {
                        // The mutable states arrive in a different order from the case 5
                        // constructor: the constructor's fifth state (eighth) comes first, then
                        // the first four (seventh, ninth, second, third).
                        rememberedValue16 = new PreviewImportTask(authSessionManager4, coroutineScope4, mutableState6, mutableState2, mutableState3, mutableState4, mutableState5, context, str4, function14, backendApi2);
                        composer5.j0(rememberedValue16);
                    }
                    // Only the action and ErrorMapper.defaultLabel are supplied. The other
                    // arguments are null or false, and the two trailing ints are passed as given.
                    AppHelpers3.PlainTextButton((Function0) rememberedValue16, null, false, null, null, null, ErrorMapper.defaultLabel, composer5, 805306368, 510);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
        }
    }
}
