/*
 * Coroutine body that starts one track of a playlist queue, but only if its resolve token is still
 * current. It compares the token captured at construction with the value in the shared state. On a
 * mismatch it logs a superseded warning and ends. Otherwise it picks the stream URL, using the
 * fallback entry's url when the URL is null, and hands every captured field and the next index to
 * MediaResolver.startTrackPlayback. create copies all fields into a new job bound to the given
 * continuation.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class PlaylistPlaybackJob extends v77 implements Function2 {
    public final PlaybackController listener;
    public final String streamUrl;
    public final int quality;
    public final wm4 resolveTokenState;
    public final Function0 onStarted;
    public final CoroutineScope scope;
    public final boolean autoPlay;
    public final Function1 onError;
    public final PlaylistEntry fallback;
    public final String sessionTag;
    public final BackendApi api;
    public final String playlistId;
    public final TrackItem request;
    public final boolean restart;
    public final int index;
    public final LibraryStore coroutineHandle;
    public final List queue;
    public final int token;

    public PlaylistPlaybackJob(int token, String sessionTag, String playlistId, TrackItem request, List queue, int index, String streamUrl, PlaylistEntry fallback, int quality, boolean autoPlay, wm4 resolveTokenState, PlaybackController listener, Function0 onStarted, CoroutineScope scope, BackendApi api, Function1 onError, boolean restart, LibraryStore coroutineHandle, Continuation continuation) {
        super(2, continuation);
        this.token = token;
        this.sessionTag = sessionTag;
        this.playlistId = playlistId;
        this.request = request;
        this.queue = queue;
        this.index = index;
        this.streamUrl = streamUrl;
        this.fallback = fallback;
        this.quality = quality;
        this.autoPlay = autoPlay;
        this.resolveTokenState = resolveTokenState;
        this.listener = listener;
        this.onStarted = onStarted;
        this.scope = scope;
        this.api = api;
        this.onError = onError;
        this.restart = restart;
        this.coroutineHandle = coroutineHandle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistPlaybackJob(this.token, this.sessionTag, this.playlistId, this.request, this.queue, this.index, this.streamUrl, this.fallback, this.quality, this.autoPlay, this.resolveTokenState, this.listener, this.onStarted, this.scope, this.api, this.onError, this.restart, this.coroutineHandle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job for the given continuation and runs its body at once; invokeSuspend's
        // return value is dropped and Unit is returned.
        PlaylistPlaybackJob job = (PlaylistPlaybackJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume input is checked before the token is read, so a failed input stops the job
        // before any logging or playback.
        AppUiUtils.throwIfFailed(obj);
        wm4 mutableState = this.resolveTokenState;
        int activeToken = MediaResolver.getIntValue(mutableState);
        String id = this.playlistId;
        String tag = this.sessionTag;
        Unit unit = Unit.INSTANCE;
        int localToken = this.token;
        // Example: a job built with token 3 while the state now holds 4 logs a warning and returns
        // Unit without playing.
        if (localToken != activeToken) {
            // a newer resolve request replaced this one before playback started
            String cancelledTag = tag.concat("_cancelled");
            String shortId = o47.S0(8, id);
            // The state is read a second time rather than reusing activeToken, so the logged
            // current value is whatever the state holds at logging time.
            int current = ((Number) mutableState.getValue()).intValue();
            String details = StringBuilderUtil.build(localToken, "playlistId=", shortId, " reason=superseded_before_play resolveToken=", " current=")
                    .append(current).toString();
            // The logged line has the form tag_cancelled | details under the PlaylistPlayback
            // category.
            AppLogger.instance.warnMessage("PlaylistPlayback", new StringBuilder(cancelledTag).append(" | ").append(details).toString());
            return unit;
        }
        String finalUrl = this.streamUrl;
        // A null streamUrl falls back to fallback.url, so fallback must be non-null in that case
        // or this line throws NullPointerException.
        if (finalUrl == null) {
            finalUrl = this.fallback.url;
        }
        int startIndex = this.index;
        // The boxed next index is one past the start, for example 4 gives 5; startIndex itself is
        // also passed.
        Integer nextIndex = ms0.boxInt(startIndex + 1);
        MediaResolver.startTrackPlayback(id, this.listener, this.onStarted, this.scope, this.resolveTokenState, this.api, this.onError, this.restart, this.coroutineHandle, this.request, this.queue, startIndex, finalUrl, this.quality, this.autoPlay, nextIndex, tag);
        return unit;
    }
}
