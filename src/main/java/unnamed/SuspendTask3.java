/*
 * Runs one of eight coroutine bodies, chosen by the variant byte, using five untyped slots (input,
 * extra, target, owner, payload) whose meaning changes per variant. invoke calls create to build a
 * fresh instance with the same variant and slots, then runs invokeSuspend on it. For variants 2 to
 * 5, create stores the invoke argument in extra or input. The bodies launch a follow-up task for a
 * non-blank string, settle status flags, prefetch audio into a cache, remove one or several tracks
 * from a stored JSON track list, launch two playlist tasks, recompute import-preview exclusions
 * and report a failed sign-in.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.AppStatusDto;
import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.ImportPreviewDto;
import music.aoi.shared.content.ImportPreviewSearchKt;

public final class SuspendTask3 extends v77 implements Function2 {
    // Selects which coroutine body this instance runs.
    public final byte variant;
    public Object input;
    public Object extra;
    public final Object target;
    public final Object owner;
    public final Object payload;

    /**
     * Used by create for variants 3 and 4, where target and payload hold Strings or Sets
     * respectively; extra is filled afterwards from the invoke argument.
     */
    public SuspendTask3(AuthSessionManager owner, String input, Object target, Object payload, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
        this.input = input;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes variant 5; input stays unset until create stores the launch scope in it.
     */
    public SuspendTask3(PlaylistState extra, PlayerSession owner, TrackSource2 target, DispatchLambda4 payload, Continuation continuation) {
        super(2, continuation);
        this.variant = 5;
        this.extra = extra;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes variant 0; extra holds the scope in which a non-blank input launches a SuspendTask.
     */
    public SuspendTask3(String input, CoroutineScope extra, AuthSessionManager owner, wm4 target, BackendApi payload, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.input = input;
        this.extra = extra;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Used for variants 6 and 7, where extra holds a Set or a Function0 respectively.
     */
    public SuspendTask3(String input, Object extra, wm4 target, wm4 owner, wm4 payload, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.input = input;
        this.extra = extra;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Fixes variant 2; owner is the cache key, payload the job key, and extra receives the scope
     * in create.
     */
    public SuspendTask3(String input, String owner, PlaybackController target, String payload, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.input = input;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes variant 1; input, extra and payload are the three states updated once a status value
     * exists.
     */
    public SuspendTask3(AuthSessionManager owner, wm4 target, wm4 input, wm4 extra, wm4 payload, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.owner = owner;
        this.target = target;
        this.input = input;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Variants 3 and 4 expect a BooleanResult and all others a CoroutineScope. Only variant 5
     * passes back the body's result, the job of its second launch; the rest return Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        switch (this.variant) {
            case 0:
                ((SuspendTask3) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SuspendTask3) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((SuspendTask3) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((SuspendTask3) create((BooleanResult) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((SuspendTask3) create((BooleanResult) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                return ((SuspendTask3) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((SuspendTask3) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SuspendTask3) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Only variants 2 to 5 keep the value argument; variants 0, 1, 6 and 7 copy just the stored
     * slots.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new SuspendTask3((String) this.input, (CoroutineScope) this.extra, (AuthSessionManager) this.owner, (wm4) this.target, (BackendApi) this.payload, continuation);
            case 1:
                return new SuspendTask3((AuthSessionManager) this.owner, (wm4) this.target, (wm4) this.input, (wm4) this.extra, (wm4) this.payload, continuation);
            case 2:
                SuspendTask3 suspendTask3 = new SuspendTask3((String) this.input, (String) this.owner, (PlaybackController) this.target, (String) this.payload, continuation);
                suspendTask3.extra = value;
                return suspendTask3;
            case 3:
                SuspendTask3 removeTrackTask = new SuspendTask3((AuthSessionManager) this.owner, (String) this.input, (String) this.target, (String) this.payload, continuation, (byte) 3);
                removeTrackTask.extra = value;
                return removeTrackTask;
            case 4:
                SuspendTask3 removeTracksTask = new SuspendTask3((AuthSessionManager) this.owner, (String) this.input, (Set) this.target, (Set) this.payload, continuation, (byte) 4);
                removeTracksTask.extra = value;
                return removeTracksTask;
            case 5:
                SuspendTask3 launchTask = new SuspendTask3((PlaylistState) this.extra, (PlayerSession) this.owner, (TrackSource2) this.target, (DispatchLambda4) this.payload, continuation);
                launchTask.input = value;
                return launchTask;
            case 6:
                return new SuspendTask3((String) this.input, (Set) this.extra, (wm4) this.target, (wm4) this.owner, (wm4) this.payload, continuation, (byte) 6);
            default:
                return new SuspendTask3((String) this.input, (Function0) this.extra, (wm4) this.target, (wm4) this.owner, (wm4) this.payload, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                m05.throwOnFailure(result);
                String str = (String) this.input;
                // A null or blank input skips the launch, so nothing runs.
                if (str != null && !o47.isBlank(str)) {
                    CoroutineLauncher.launch((CoroutineScope) this.extra, null, null, new SuspendTask((AuthSessionManager) this.owner, (wm4) this.target, (BackendApi) this.payload, (String) this.input, null), 3);
                }
                return unit;
            case 1:
                AuthSessionManager authSessionManager = (AuthSessionManager) this.owner;
                m05.throwOnFailure(result);
                wm4 statusState = (wm4) this.target;
                AppStatusDto.Companion statusPlaceholder = AppStatusDto.Companion;
                // The flags change only when a status value is present: input becomes false, extra
                // true and payload null. Loading is switched off only for a signed-in session.
                if (((AppStatusDto) statusState.getValue()) != null) {
                    ((wm4) this.input).setValue(Boolean.FALSE);
                    ((wm4) this.extra).setValue(Boolean.TRUE);
                    ((wm4) this.payload).setValue(null);
                    if (authSessionManager.isSignedIn()) {
                        authSessionManager.setLoading(false);
                    }
                }
                return unit;
            case 2:
                String jobKey = (String) this.payload;
                String cacheKey = (String) this.owner;
                PlaybackController playbackController = (PlaybackController) this.target;
                int maxPrefetchBytes = playbackController.maxPrefetchBytes;
                // This is the invoke argument, stored in extra by create.
                CoroutineScope scope = (CoroutineScope) this.extra;
                m05.throwOnFailure(result);
                try {
                    Map emptyMap = Collections.emptyMap();
                    Uri parse = Uri.parse((String) this.input);
                    // Prefetch less while casting over a cellular connection.
                    long length = playbackController.isCasting && playbackController.getNetworkType().equals("cellular") ? 524288L : maxPrefetchBytes;
                    Checks.requireState(parse, "The uri must be set.");
                    am1 dataSpec = new am1(parse, 0L, 1, null, emptyMap, 0L, length, cacheKey, 0);
                    CacheWriter2 cacheWriter = new CacheWriter2(playbackController.dataSourceFactory.createDataSource(), dataSpec, null, null);
                    // When the scope has a Job, a WriterCallback holding the writer is registered
                    // for its completion before the blocking execute call, so it covers the whole
                    // write.
                    Job cancellable = (Job) scope.getCoroutineContext().get(Job.Key);
                    if (cancellable != null) {
                        cancellable.invokeOnCompletion(new WriterCallback(cacheWriter, (byte) 2));
                    }
                    cacheWriter.execute();
                    // The logged cap is recomputed with the same rule as length, for example
                    // 524288 bytes (512 KiB) while casting on cellular.
                    Log.i("AoiAudioCache", "next_prefetch_done key=" + cacheKey + " bytes<="
                            + (playbackController.isCasting && playbackController.getNetworkType().equals("cellular") ? 524288L : maxPrefetchBytes));
                } catch (Throwable th) {
                    // Because Throwable is caught, any failure, cancellation included, is only
                    // logged and the body still returns Unit.
                    Log.w("AoiAudioCache", "next_prefetch_err key=" + cacheKey + " err=" + th.getMessage());
                } finally {
                    // Release the bookkeeping for this prefetch whatever the outcome.
                    playbackController.cancelledKeys.remove(jobKey);
                    playbackController.pendingPrefetchKeys.remove(cacheKey);
                    // The timestamp for cacheKey is dropped only when n59.isActive reports the
                    // scope inactive; otherwise it is kept.
                    if (!n59.isActive(scope)) {
                        playbackController.prefetchTimestamps.remove(cacheKey);
                    }
                    playbackController.prefetchJobs.remove(jobKey);
                }
                return unit;
            case 3:
                BooleanResult booleanResult = (BooleanResult) this.extra;
                m05.throwOnFailure(result);
                // Parses the stored track list, keeps every item except the matching ones and
                // writes the rest back under the same preference key.
                Iterable parsePlaylistItems = AuthSessionManager.parseTrackList((String) booleanResult.get(PreferenceKeys.playlistTracksJson));
                String itemId = (String) this.input;
                String sourceId = (String) this.target;
                String fallbackId = (String) this.payload;
                ArrayList arrayList = new ArrayList();
                for (Object item : parsePlaylistItems) {
                    TrackItem trackItem = (TrackItem) item;
                    // An item is skipped when its id equals input and either sourceId is non-blank
                    // and equals the item's itemId, or sourceId is null or blank and the item's
                    // playlistId equals fallbackId. Example: input a, blank sourceId and
                    // fallbackId p drop only the id a items in playlist p.
                    if (hu1.areEqual(trackItem.id, itemId) && (sourceId != null && !o47.isBlank(sourceId) && hu1.areEqual(trackItem.itemId, sourceId)
                            || (sourceId == null || o47.isBlank(sourceId)) && hu1.areEqual(trackItem.playlistId, fallbackId))) {
                        continue;
                    }
                    arrayList.add(item);
                }
                booleanResult.set(PreferenceKeys.playlistTracksJson, AuthSessionManager.tracksToJson(arrayList));
                return unit;
            case 4:
                BooleanResult preferences = (BooleanResult) this.extra;
                m05.throwOnFailure(result);
                Iterable playlistItems = AuthSessionManager.parseTrackList((String) preferences.get(PreferenceKeys.playlistTracksJson));
                String targetId = (String) this.input;
                Set sourceIds = (Set) this.target;
                Set fallbackIds = (Set) this.payload;
                ArrayList remaining = new ArrayList();
                for (Object item : playlistItems) {
                    TrackItem trackItem = (TrackItem) item;
                    String id = trackItem.id;
                    String itemSourceId = trackItem.itemId;
                    // Batch form of variant 3: an item with the target id is dropped if its itemId
                    // is in sourceIds, or, when itemId is null, if its playlistId is in
                    // fallbackIds. Only null selects the fallback here, so an empty itemId is
                    // looked up in sourceIds.
                    if (!hu1.areEqual(id, targetId) || (itemSourceId != null ? !sourceIds.contains(itemSourceId) : !fallbackIds.contains(trackItem.playlistId))) {
                        remaining.add(item);
                    }
                }
                preferences.set(PreferenceKeys.playlistTracksJson, AuthSessionManager.tracksToJson(remaining));
                return unit;
            case 5:
                m05.throwOnFailure(result);
                CoroutineScope launchScope = (CoroutineScope) this.input;
                PlaylistState playlistState = (PlaylistState) this.extra;
                // Both tasks are launched in the scope stored by create and run independently; the
                // second launch's job is the value handed back through invoke.
                CoroutineLauncher.launch(launchScope, null, null, new PlaylistSessionTask(playlistState, (PlayerSession) this.owner, (TrackSource2) this.target, null, (byte) 18), 3);
                return CoroutineLauncher.launch(launchScope, null, null, new PlaylistDispatchTask(playlistState, (DispatchLambda4) this.payload, null, (byte) 14), 3);
            case 6:
                m05.throwOnFailure(result);
                wm4 previewState = (wm4) this.target;
                ImportPreviewDto.Companion empty = ImportPreviewDto.Companion;
                ImportPreviewDto value = (ImportPreviewDto) previewState.getValue();
                // With no preview loaded nothing changes; otherwise exclusions are recomputed from
                // their current value, the preview items, input, the extra set and the payload
                // map.
                if (value != null) {
                    wm4 exclusionsState = (wm4) this.owner;
                    exclusionsState.setValue(ImportPreviewSearchKt.applyImportPreviewTargetPlaylistExclusions((Set) exclusionsState.getValue(),
                            value.getItems(), (String) this.input, (Set) this.extra, (Map) ((wm4) this.payload).getValue()));
                }
                return unit;
            default:
                m05.throwOnFailure(result);
                // A null input leaves every state untouched. Otherwise the body shows a fixed
                // error message, clears the owner flag and the payload flag, and calls the extra
                // callback last.
                if ((String) this.input != null) {
                    ((wm4) this.target).setValue("Не удалось войти через Telegram.\nПопробуйте ещё раз.");
                    m05.setFlag((wm4) this.owner, false);
                    ((wm4) this.payload).setValue(Boolean.FALSE);
                    ((Function0) this.extra).invoke();
                }
                return unit;
        }
    }
}
