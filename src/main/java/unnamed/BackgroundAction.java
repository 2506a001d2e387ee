/*
 * Packs many small UI actions into one Function0. Each constructor fills five untyped slots and a
 * mode byte, and invoke casts the slots back to the types the chosen mode expects before running
 * it. Most modes start a task on a stored scope through CoroutineLauncher.launch, always passing
 * null, null and 3. Mode 3 instead returns a filtered, sorted track list, mode 4 checks a playlist
 * form, and the default mode resets search states. The slot order has to match what the mode's
 * branch reads, or the casts fail.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

// Several UI callbacks sharing one class; `mode` selects the action that runs.
public final class BackgroundAction implements Function0 {
    public final byte mode;
    /**
     * The slots have no fixed type. invoke reads arg0 as obj5 through arg4 as obj, so arg0 is
     * usually the coroutine scope, and the other slots mean whatever the mode gives them.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * In this mode 2 constructor the callback goes to arg1 even though it is the last parameter.
     * The session manager, offline store and navigator fill arg2 to arg4, which is the layout case
     * 2 casts back.
     */
    public BackgroundAction(CoroutineScope coroutineScope, AuthSessionManager authSessionManager, OfflineStore offlineStore, Navigator navigator, Function0 function0) {
        this.mode = (byte) 2;
        this.arg0 = coroutineScope;
        this.arg2 = authSessionManager;
        this.arg3 = offlineStore;
        this.arg4 = navigator;
        this.arg1 = function0;
    }

    /**
     * In this mode 5 constructor the two states go to arg1 and arg2, the string to arg3 and the
     * library store to arg4, which is the order case 5 reads.
     */
    public BackgroundAction(CoroutineScope coroutineScope, LibraryStore libraryStore, WritableState mutableState, WritableState mutableState2, String str) {
        this.mode = (byte) 5;
        this.arg0 = coroutineScope;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg4 = libraryStore;
        this.arg3 = str;
    }

    /**
     * In this mode 1 constructor the callback goes to arg1, the backend and playback controller to
     * arg2 and arg3, and the session lock to arg4.
     */
    public BackgroundAction(CoroutineScope coroutineScope, BackendApi backendApi, PlaybackController playbackController, Function0 function0, SessionLock sessionLock) {
        this.mode = (byte) 1;
        this.arg0 = coroutineScope;
        this.arg2 = backendApi;
        this.arg3 = playbackController;
        this.arg1 = function0;
        this.arg4 = sessionLock;
    }

    /**
     * Used for every mode without its own constructor. Arguments are stored in parameter order
     * with the mode byte last, so callers must pass them in the slot order the chosen branch
     * casts.
     */
    public BackgroundAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.mode = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj = this.arg4;
        Object obj2 = this.arg3;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        Object obj5 = this.arg0;
        // Mode 3 uses i as a per-track match flag: it is set to 1 on a match and back to 0 after
        // each track.
        int i = 0;
        switch (b) {
            case 0:
                // The popup's window view takes its new parameters, as SwitchingLambda kind 2 first
                // gives them (lq5.o).
                ((lq5) obj5).o((Function0) obj4, (pq5) obj3, (String) obj2, (LayoutDirection) obj);
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj5;
                BackendApi backendApi = (BackendApi) obj3;
                PlaybackController playbackController = (PlaybackController) obj2;
                Function0 function0 = (Function0) obj4;
                SessionLock sessionLock = (SessionLock) obj;
                // The scope is given both to launch and to the task itself.
                CoroutineLauncher.launch(coroutineScope, null, null, new BackendPlaybackTask(backendApi, playbackController, function0, sessionLock, coroutineScope, null), 3);
                return unit;
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj5;
                AuthSessionManager authSessionManager = (AuthSessionManager) obj3;
                OfflineStore offlineStore = (OfflineStore) obj2;
                Navigator navigator = (Navigator) obj;
                Function0 function02 = (Function0) obj4;
                CoroutineLauncher.launch(coroutineScope2, null, null, new SettingsSyncApplier(authSessionManager, offlineStore, navigator, function02, null, (byte) 5), 3);
                return unit;
            case 3:
                ReadableState readableState = (WritableState) obj5;
                ReadableState readableState2 = (WritableState) obj4;
                ReadableState readableState3 = (WritableState) obj3;
                ReadableState readableState4 = (WritableState) obj2;
                Options options = (Options) obj;
                // Mode 3 normalizes the query from arg0 once. A blank result returns the whole
                // list from arg1 without filtering. Otherwise a track is kept only when its
                // normalized combined text contains the normalized query. Both paths end in the
                // same sort call.
                String normalizeText = TrackMatchingKt.normalizeText((String) readableState.getValue());
                List filtered;
                if (StringUtils.isBlank(normalizeText)) {
                    filtered = (List) readableState2.getValue();
                } else {
                    Iterable iterable = (List) readableState2.getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj6 : iterable) {
                        TrackItem trackItem = (TrackItem) obj6;
                        if (StringUtils.isBlank(normalizeText)) {
                            i = 1;
                        } else {
                            String str = trackItem.title;
                            String str2 = trackItem.album;
                            String str3 = trackItem.artist;
                            String queryText2 = TrackMatchingKt.pickPrimaryArtist(str3, str2);
                            // A track with no primary artist to pick is matched against a fixed
                            // placeholder artist name, so a query for that placeholder text finds
                            // such tracks.
                            if (queryText2 == null) {
                                queryText2 = "Неизвестный исполнитель";
                            }
                            // Title, artist, primary artist and album are joined by spaces and
                            // normalized like the query before matching.
                            if (StringUtils.contains(TrackMatchingKt.normalizeText(CollectionUtils.joinToString(ArrayUtils.toList(new String[]{str, str3, queryText2, str2}), " ", null, null, null, 62)), normalizeText, false)) {
                                i = 1;
                            }
                        }
                        if (i != 0) {
                            arrayList.add(obj6);
                        }
                        i = 0;
                    }
                    filtered = arrayList;
                }
                // This mode returns the sorted list rather than Unit. The sort uses the type from
                // arg2, the flag from arg3 and the setting from the Options in arg4.
                return TrackSorter.sort(filtered, (SortType) readableState3.getValue(), (Boolean) readableState4.getValue(), options.sortSetting());
            case 4:
                Function2 function2 = (Function2) obj5;
                ReadableState readableState5 = (WritableState) obj4;
                ReadableState readableState6 = (WritableState) obj3;
                ReadableState readableState7 = (WritableState) obj2;
                WritableState mutableState = (WritableState) obj;
                String str4;
                // Mode 4 checks the form in order. If the create-new flag in arg1 is false and no
                // playlist is chosen in arg2, the first message is used. If the flag is true and
                // the trimmed name in arg3 is blank, the second message is used. Any message goes
                // into the arg4 state, and the callback is skipped.
                if (!((Boolean) readableState5.getValue()) && ((String) readableState6.getValue()) == null) {
                    str4 = "Выберите плейлист";
                } else if (((Boolean) readableState5.getValue()) && StringUtils.isBlank(StringUtils.trim((String) readableState7.getValue()).toString())) {
                    str4 = "Введите название плейлиста";
                } else {
                    str4 = null;
                }
                if (str4 != null) {
                    mutableState.setValue(str4);
                } else {
                    // Exactly one callback argument is non-null: the chosen playlist value when
                    // not creating, or the trimmed name when creating. For example, creating with
                    // "  Mix " passes (null, "Mix").
                    function2.invoke(((Boolean) readableState5.getValue()).booleanValue() ? null : (String) readableState6.getValue(), ((Boolean) readableState5.getValue()).booleanValue() ? StringUtils.trim((String) readableState7.getValue()).toString() : null);
                }
                return unit;
            case 5:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj5;
                WritableState mutableState2 = (WritableState) obj4;
                WritableState mutableState3 = (WritableState) obj3;
                LibraryStore libraryStore = (LibraryStore) obj;
                String str5 = (String) obj2;
                // Mode 5 launches only while the arg1 flag is false, so further calls start
                // nothing once it is true. The flag is set true and the arg2 flag set false before
                // the launch, and the first flag is handed to the task.
                if (!StateReads.isTrue(mutableState2)) {
                    mutableState2.setValue(Boolean.TRUE);
                    mutableState3.setValue(Boolean.FALSE);
                    CoroutineLauncher.launch(coroutineScope3, null, null, new MultiTaskCoroutine(libraryStore, str5, mutableState2, null), 3);
                }
                return unit;
            case 6:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj5;
                WritableState mutableState4 = (WritableState) obj4;
                WritableState mutableState5 = (WritableState) obj3;
                BackendApi backendApi2 = (BackendApi) obj2;
                Context context = (Context) obj;
                // Mode 6 launches only while the arg1 flag is false; otherwise the call does
                // nothing.
                if (!((Boolean) mutableState4.getValue()).booleanValue()) {
                    // The share's body is StatsShareCoroutine (StatsShareCoroutine.kt, the same four values),
                    // written in Kotlin as a suspend function.
                    CoroutineLauncher.launch(coroutineScope4, null, null, (Function2) (launched, continuation) -> StatsShareCoroutineKt.StatsShareCoroutine(mutableState4, mutableState5, backendApi2, context, (Continuation) continuation), 3);
                }
                return unit;
            case 7:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj5;
                LibraryStore libraryStore2 = (LibraryStore) obj4;
                PlaylistEntry playlistEntry = (PlaylistEntry) obj3;
                TrackItem trackItem2 = (TrackItem) obj2;
                Function1 function1 = (Function1) obj;
                CoroutineLauncher.launch(coroutineScope5, null, null, new MusicSuspendLambda(libraryStore2, playlistEntry, trackItem2, function1, null, (byte) 2), 3);
                return unit;
            case 8:
                ArrayList arrayList2 = (ArrayList) obj5;
                CoroutineScope coroutineScope6 = (CoroutineScope) obj4;
                Function2 function22 = (Function2) obj3;
                WritableState mutableState6 = (WritableState) obj2;
                LibraryStore libraryStore3 = (LibraryStore) obj;
                // Mode 8 launches the import only for a non-empty list.
                if (!arrayList2.isEmpty()) {
                    CoroutineLauncher.launch(coroutineScope6, null, null, new ImportTracksAction(arrayList2, function22, (wm4) mutableState6, libraryStore3, null), 3);
                }
                return unit;
            case 9:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj5;
                Function0 function03 = (Function0) obj4;
                WritableState mutableState7 = (WritableState) obj3;
                WritableState mutableState8 = (WritableState) obj2;
                BackendApi backendApi3 = (BackendApi) obj;
                CoroutineLauncher.launch(coroutineScope7, null, null, new StreamActionCoroutine(function03, mutableState7, mutableState8, backendApi3, null), 3);
                return unit;
            case 10:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj5;
                Function1 function12 = (Function1) obj4;
                ReadableState readableState8 = (WritableState) obj3;
                ReadableState readableState9 = (WritableState) obj2;
                ClipboardWriter clipboardWriter = (ClipboardWriter) obj;
                String str6 = (String) readableState8.getValue();
                // Mode 10 uses the arg2 value, or the arg3 value when that one is blank; for
                // example, "" gives the arg3 value. The confirmation text goes to the callback
                // right after launching, without waiting for the task.
                String str7 = StringUtils.isBlank(str6) ? (String) readableState9.getValue() : str6;
                CoroutineLauncher.launch(coroutineScope8, null, null, new RefreshCoroutine(clipboardWriter, str7, null, (byte) 12), 3);
                function12.invoke("Ссылка скопирована");
                return unit;
            case 11:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj5;
                WritableState mutableState9 = (WritableState) obj4;
                LibraryStore libraryStore4 = (LibraryStore) obj3;
                AuthSessionManager authSessionManager2 = (AuthSessionManager) obj2;
                WritableState mutableState10 = (WritableState) obj;
                CoroutineLauncher.launch(coroutineScope9, null, null, new SheetStateUpdater(mutableState9, libraryStore4, authSessionManager2, mutableState10, null, (byte) 0), 3);
                return unit;
            default:
                SearchItem searchItem = (SearchItem) obj5;
                WritableState mutableState11 = (WritableState) obj4;
                WritableState mutableState12 = (WritableState) obj3;
                WritableState mutableState13 = (WritableState) obj2;
                WritableState mutableState14 = (WritableState) obj;
                // The default mode stores the search item from arg0 in the arg1 state and sets the
                // states in arg2 to arg4 to null.
                mutableState11.setValue(searchItem);
                mutableState12.setValue(null);
                mutableState13.setValue(null);
                mutableState14.setValue(null);
                return unit;
        }
    }
}
