/*
 * Packs five unrelated two-argument callbacks into one Function2 class, choosing between them by
 * the kind byte that each constructor sets. Every constructor spreads its arguments over the same
 * untyped slots in its own arrangement. invoke copies all slots into locals and casts them back in
 * the branch for that kind, so a constructor and its branch must agree slot by slot or a
 * ClassCastException follows. Kinds 0, 3 and 4 take a Composer and an Integer and call UI
 * functions. Kinds 1 and 2 take an AlbumGroup plus a track id or an index, and launch a coroutine
 * on a stored CoroutineScope.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.os.BaseBundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

public final class PlaylistScreenContent2 implements Function2 {
    /**
     * Selects the branch of invoke. 0 comes from the BackStackEntry constructor, 1 from the one
     * starting with MutableState and String, 2 from CoroutineScope and PlaybackController, and 3
     * from LibraryStore. 4 comes from CoroutineScope and ListenTogetherController and is handled
     * by the default branch.
     */
    public final byte kind;
    /**
     * This and the other Object slots hold different types per kind. firstArg, for example, holds
     * a BackStackEntry for kind 0, a String for kind 1, a CoroutineScope for kinds 2 and 4, and a
     * Function0 for kind 3. Moving a value to another slot means changing both its constructor and
     * the matching casts in invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * The only typed slot; all five constructors set it, and every branch of invoke passes it on
     * unchanged.
     */
    public final BackendApi backendApi;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    public final Object stateX;
    public final Object stateY;

    /**
     * Kind 4. The default branch rebuilds the PlaylistLaunchEffect arguments from the slots in
     * exactly this parameter order. So mutableState3, stored in fifthArg rather than in stateX or
     * stateY, still has to come fifth there.
     */
    public PlaylistScreenContent2(CoroutineScope coroutineScope, ListenTogetherController listenTogetherController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, PlaylistUpdate playlistUpdate, SocialRepository socialRepository, Function0 function0, Function1 function1, BackendApi backendApi) {
        this.kind = (byte) 4;
        this.firstArg = coroutineScope;
        this.secondArg = playlistUpdate;
        this.thirdArg = socialRepository;
        this.backendApi = backendApi;
        this.fourthArg = listenTogetherController;
        this.seventhArg = function1;
        this.sixthArg = function0;
        this.stateX = mutableState;
        this.stateY = mutableState2;
        this.fifthArg = mutableState3;
    }

    /**
     * Kind 3. invoke passes these values to MusicUiHelpers.HomeContent in the same order as these
     * parameters, which undoes their scattering over firstArg, sixthArg and the other slots.
     */
    public PlaylistScreenContent2(LibraryStore libraryStore, Function0 function0, Function0 function02, Function0 function03, Function0 function04, BackendApi backendApi, Integer num, ResultCallback resultCallback, Function2 function2, Function1 function1, int i) {
        this.kind = (byte) 3;
        this.secondArg = libraryStore;
        this.sixthArg = function0;
        this.firstArg = function02;
        this.thirdArg = function03;
        this.fourthArg = function04;
        this.backendApi = backendApi;
        this.fifthArg = num;
        this.stateX = resultCallback;
        this.stateY = function2;
        this.seventhArg = function1;
    }

    /**
     * Kind 1. The first MutableState feeds a Callback4 and the second holds the map updated in
     * invoke. The first String is the AlbumCache key, and the second String is handed to
     * ImportTracksAction.
     */
    public PlaylistScreenContent2(MutableState mutableState, String str, CoroutineScope coroutineScope, MutableState mutableState2, String str2, BackendApi backendApi, LibraryStore libraryStore, ClientConfig clientConfig, PlaybackController playbackController, MutableState mutableState3) {
        this.kind = (byte) 1;
        this.stateX = mutableState;
        this.firstArg = str;
        this.fourthArg = coroutineScope;
        this.stateY = mutableState2;
        this.fifthArg = str2;
        this.backendApi = backendApi;
        this.secondArg = libraryStore;
        this.thirdArg = playbackController;
        this.sixthArg = clientConfig;
        this.seventhArg = mutableState3;
    }

    /**
     * Kind 0. The BackStackEntry supplies the playlistId argument, and the two states decide the
     * boolean passed just before the composer to PlaylistDetailRoute.f.
     */
    public PlaylistScreenContent2(BackStackEntry boxScope, LibraryStore libraryStore, PlaybackController playbackController, BackendApi backendApi, OfflineStore offlineStore, Navigator navigator, Function0 function0, Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.kind = (byte) 0;
        this.firstArg = boxScope;
        this.secondArg = libraryStore;
        this.thirdArg = playbackController;
        this.backendApi = backendApi;
        this.fourthArg = offlineStore;
        this.fifthArg = navigator;
        this.sixthArg = function0;
        this.seventhArg = function1;
        this.stateX = mutableState;
        this.stateY = mutableState2;
    }

    /**
     * Kind 2. Apart from the CoroutineScope, which only launches the work, these values reach
     * ArtistLoadCoroutine in the same order as they are declared here.
     */
    public PlaylistScreenContent2(CoroutineScope coroutineScope, PlaybackController playbackController, BackendApi backendApi, LibraryStore libraryStore, String str, ClientConfig clientConfig, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = (byte) 2;
        this.firstArg = coroutineScope;
        this.thirdArg = playbackController;
        this.backendApi = backendApi;
        this.secondArg = libraryStore;
        this.fourthArg = str;
        this.fifthArg = clientConfig;
        this.sixthArg = function0;
        this.stateX = mutableState;
        this.stateY = mutableState2;
        this.seventhArg = mutableState3;
    }

    /**
     * Every branch returns Unit.INSTANCE. All slots are copied into locals before the switch, so
     * each branch only casts locals. The two arguments mean different things per kind; for
     * example, the AlbumGroup is obj for kind 1 but obj2 for kind 2.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.kind;
        // Compared by reference with the value read from composer.O(). A match, like a set change
        // flag, makes the branch create a new object and pass it to composer.j0 instead of reusing
        // the one read.
        Object subtitleSupport = ComposeDefaults.a;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fifthArg;
        Object obj4 = this.stateY;
        Object obj5 = this.stateX;
        Object obj6 = this.sixthArg;
        Object obj7 = this.seventhArg;
        Object obj8 = this.fourthArg;
        Object obj9 = this.thirdArg;
        Object obj10 = this.secondArg;
        Object obj11 = this.firstArg;
        // Only kind 0 assigns this, and it stays null until the bundle lookup.
        String str = null;
        switch (b2) {
            case 0:
                BackStackEntry boxScope = (BackStackEntry) obj11;
                LibraryStore libraryStore = (LibraryStore) obj10;
                PlaybackController playbackController = (PlaybackController) obj9;
                OfflineStore offlineStore = (OfflineStore) obj8;
                Navigator navigator = (Navigator) obj3;
                Function0 function0 = (Function0) obj6;
                Function1 function1 = (Function1) obj7;
                ReadableState mutableState = (MutableState) obj5;
                ReadableState mutableState2 = (MutableState) obj4;
                Composer composer = (Composer) obj;
                // The Integer argument is tested twice: its low bit, and whether its low two bits
                // differ from 2. For 2 the call gets 0 and false; for 3 it gets 1 and true. When
                // composer.R returns false, only composer.U runs and no callbacks are built.
                if (composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // A missing arguments bundle and a missing playlistId key both end as an empty
                    // string, so PlaylistDetailRoute.f never receives null for the id.
                    BaseBundle b3 = boxScope.arguments;
                    if (b3 != null) {
                        str = b3.getString("playlistId");
                    }
                    if (str == null) {
                        str = "";
                    }
                    // True only when the first state holds null and the second holds true. A
                    // non-null first state, or false in the second, gives false.
                    boolean z = ((StateValue) mutableState.getValue()) == null && ((Boolean) mutableState2.getValue()).booleanValue();
                    // The single | evaluates both composer.f(str) and composer.h(navigator) every
                    // time; || would skip the second call whenever the first is true.
                    boolean f = composer.f(str) | composer.h(navigator);
                    Object O = composer.O();
                    // The LoadPlaylistAction is rebuilt when either the id check or the navigator
                    // check reports a change. Otherwise the object from composer.O() is cast and
                    // reused below.
                    if (f || O == subtitleSupport) {
                        O = new LoadPlaylistAction(str, navigator, (byte) 0);
                        composer.j0(O);
                    }
                    Function0 function02 = (Function0) O;
                    // The next four blocks follow the same pattern, each keyed only on navigator.
                    // They build two ToggleAction and two RouteLinkHandler objects that differ in
                    // their byte argument.
                    boolean h = composer.h(navigator);
                    Object O2 = composer.O();
                    if (h || O2 == subtitleSupport) {
                        O2 = new ToggleAction(navigator, (byte) 28);
                        composer.j0(O2);
                    }
                    Function0 function03 = (Function0) O2;
                    boolean h2 = composer.h(navigator);
                    Object O3 = composer.O();
                    if (h2 || O3 == subtitleSupport) {
                        O3 = new RouteLinkHandler(navigator, (byte) 9);
                        composer.j0(O3);
                    }
                    Function1 function12 = (Function1) O3;
                    boolean h3 = composer.h(navigator);
                    Object O4 = composer.O();
                    if (h3 || O4 == subtitleSupport) {
                        O4 = new RouteLinkHandler(navigator, (byte) 10);
                        composer.j0(O4);
                    }
                    Function1 function13 = (Function1) O4;
                    boolean h4 = composer.h(navigator);
                    Object O5 = composer.O();
                    if (h4 || O5 == subtitleSupport) {
                        O5 = new ToggleAction(navigator, (byte) 29);
                        composer.j0(O5);
                    }
                    Function0 function04 = (Function0) O5;
                    // Keyed on function1 through composer.f instead of on navigator; the
                    // ChangeHandler built here is cast to Function2 where it is passed on.
                    boolean f2 = composer.f(function1);
                    Object O6 = composer.O();
                    if (f2 || O6 == subtitleSupport) {
                        O6 = new ChangeHandler(function1, (byte) 1);
                        composer.j0(O6);
                    }
                    // function0 from sixthArg is passed straight through, while the neighbouring
                    // callbacks are the objects built or reused above.
                    PlaylistDetailRoute.f(str, libraryStore, playbackController, this.backendApi, offlineStore, function02, function03, function0, function12, function13, function04, (Function2) O6, z, composer, 33344);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                MutableState mutableState3 = (MutableState) obj5;
                String str2 = (String) obj11;
                CoroutineScope coroutineScope = (CoroutineScope) obj8;
                MutableState mutableState4 = (MutableState) obj4;
                String str3 = (String) obj3;
                LibraryStore libraryStore2 = (LibraryStore) obj10;
                ClientConfig clientConfig = (ClientConfig) obj6;
                PlaybackController playbackController2 = (PlaybackController) obj9;
                MutableState mutableState5 = (MutableState) obj7;
                AlbumGroup albumTrackRef = (AlbumGroup) obj;
                String trackId = (String) obj2;
                // These getClass calls throw NullPointerException on a null argument before any
                // state or cache is touched.
                albumTrackRef.getClass();
                trackId.getClass();
                // Wraps the first state; ImportTracksAction receives it in its callback position.
                Callback4 callback4 = new Callback4(mutableState3, (byte) 12);
                // g0 reads the entry for albumTrackRef.key from the map held before setValue below
                // swaps in m2. Moving this after the update would make it see the new mapping.
                SearchItem g0 = AlbumPlaylistKt.pickPreferredItem((String) ((Map) mutableState4.getValue()).get(albumTrackRef.key), albumTrackRef.items, albumTrackRef.primaryItem);
                // The new map is produced from the current map and the (key, trackId) pair. It is
                // stored back before the cache update and the launch use it.
                Map m2 = MapUtils.D((Map) mutableState4.getValue(), new Pair(albumTrackRef.key, trackId));
                mutableState4.setValue(m2);
                ConcurrentHashMap concurrentHashMap = AlbumCache.entries;
                // Null-checked before use as a key; ConcurrentHashMap rejects null keys as well.
                str2.getClass();
                // An empty map removes the cache entry for str2 instead of storing an empty map,
                // so AlbumCache.entries then has no entry for that key rather than an empty one.
                if (m2.isEmpty()) {
                    AlbumCache.entries.remove(str2);
                } else {
                    AlbumCache.entries.put(str2, m2);
                }
                // The coroutine receives g0, chosen from the map before this update, and trackId,
                // the new value. The state holding the map is already updated when the launch is
                // made.
                CoroutineLauncher.I(coroutineScope, null, null, new ImportTracksAction(albumTrackRef, trackId, str3, this.backendApi, libraryStore2, clientConfig, callback4, g0, playbackController2, (wm4) mutableState5, null), 3);
                return unit;
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj11;
                PlaybackController playbackController3 = (PlaybackController) obj9;
                LibraryStore libraryStore3 = (LibraryStore) obj10;
                String str4 = (String) obj8;
                ClientConfig clientConfig2 = (ClientConfig) obj3;
                Function0 function05 = (Function0) obj6;
                MutableState mutableState6 = (MutableState) obj5;
                MutableState mutableState7 = (MutableState) obj4;
                MutableState mutableState8 = (MutableState) obj7;
                // Arguments come in the opposite order to kind 1: the Integer first, then the
                // AlbumGroup, which is null-checked before the launch.
                int intValue = ((Integer) obj).intValue();
                AlbumGroup albumTrackRef2 = (AlbumGroup) obj2;
                albumTrackRef2.getClass();
                // The first two states are cast to wm4 for ArtistLoadCoroutine, while the third is
                // passed as MutableState.
                CoroutineLauncher.I(coroutineScope2, null, null, new ArtistLoadCoroutine((byte) 0, intValue, albumTrackRef2, playbackController3, this.backendApi, libraryStore3, str4, clientConfig2, function05, (wm4) mutableState6, (wm4) mutableState7, mutableState8), 3);
                return unit;
            case 3:
                LibraryStore libraryStore4 = (LibraryStore) obj10;
                Function0 function06 = (Function0) obj6;
                Function0 function07 = (Function0) obj11;
                Function0 function08 = (Function0) obj9;
                Function0 function09 = (Function0) obj8;
                Integer num = (Integer) obj3;
                ResultCallback resultCallback = (ResultCallback) obj5;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The arguments follow the kind 3 constructor's parameter order, with
                // this.backendApi in its sixth place.
                MusicUiHelpers.HomeContent(libraryStore4, function06, function07, function08, function09, this.backendApi, num, resultCallback, (Function2) obj4, (Function1) obj7, composer2, Bits.n(9));
                return unit;
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj11;
                PlaylistUpdate playlistUpdate = (PlaylistUpdate) obj10;
                SocialRepository socialRepository = (SocialRepository) obj9;
                ListenTogetherController listenTogetherController = (ListenTogetherController) obj8;
                Function1 function14 = (Function1) obj7;
                Function0 function010 = (Function0) obj6;
                MutableState mutableState9 = (MutableState) obj5;
                MutableState mutableState10 = (MutableState) obj4;
                MutableState mutableState11 = (MutableState) obj3;
                Composer composer3 = (Composer) obj;
                // Same gating test as kind 0, with the Integer read only once.
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Seven of the effect's ten inputs are checked: objects through composer.h and
                    // the two functions through composer.f. They are combined with single | so all
                    // seven checks always run. The three MutableState inputs are not among the
                    // checks.
                    boolean h5 = composer3.h(coroutineScope3) | composer3.h(playlistUpdate) | composer3.h(socialRepository);
                    BackendApi backendApi = this.backendApi;
                    boolean f3 = h5 | composer3.h(backendApi) | composer3.h(listenTogetherController) | composer3.f(function14) | composer3.f(function010);
                    Object O7 = composer3.O();
                    if (f3 || O7 == subtitleSupport) {
                        O7 = new PlaylistLaunchEffect(coroutineScope3, listenTogetherController, mutableState9, mutableState10, mutableState11, playlistUpdate, socialRepository, function010, function14, backendApi);
                        composer3.j0(O7);
                    }
                    // The remembered effect is the first argument. The third is the negation of
                    // the second state's Boolean, so true in that state passes false.
                    BaseListScope.a((Function0) O7, null, !((Boolean) mutableState10.getValue()).booleanValue(), null, null, null, SearchRepository.i, composer3, 100663296, 250);
                } else {
                    composer3.U();
                }
                return unit;
        }
    }
}
