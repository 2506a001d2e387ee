/*
 * Packs thirty suspend lambdas into one class, told apart by the kind byte: kinds 0 to 28 have
 * their own branches, and kind 29 falls to each switch's default. A caller runs one through invoke
 * with a first argument and a Continuation. invoke calls create to make a fresh instance, then
 * runs invokeSuspend on that copy with Unit. create copies kind and captured and fixes receiver,
 * taking it either from the template or from invoke's first argument, such as a MutablePreferences
 * or CoroutineScope. So invokeSuspend should only run on an instance that create produced, and any
 * Throwable a branch raises leaves it unchanged through sneakyThrow.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import com.talvador.music.MainActivity;
import com.talvador.music.auth.AuthForegroundService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.UploadBackgroundResponseDto;

/**
 * A Function2 of (first argument, Continuation), built with arity 2. Depending on kind, the value
 * invoke returns is either Unit or the branch's own result.
 */
public final class SuspendLambdaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. create turns any value outside 0..28
     * into 29, so an out-of-range kind behaves as kind 29.
     */
    public final byte kind;
    /**
     * For kinds 5 to 8, 11, 12, 16, 17 and 25 to 27, create overwrites this with invoke's first
     * argument. For every other kind it is fixed at construction and copied on each create.
     */
    public Object receiver;
    /**
     * Set once when the lambda is built; create passes it on unchanged and never replaces it.
     */
    public final Object captured;

    /**
     * Leaves receiver null; create uses this form for the kinds whose receiver it assigns right
     * after construction.
     */
    public SuspendLambdaTask(Object obj, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = obj;
    }

    /**
     * Sets both values; used for kinds whose receiver is fixed when the lambda is built and
     * carried over by create.
     */
    public SuspendLambdaTask(Object obj, Object obj2, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Builds the instance that actually runs, copying kind and captured. receiver comes from this
     * template or from obj, depending on kind.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Object obj2 = this.captured;
        // Each case casts receiver or captured to the type its branch expects, so a value of the
        // wrong type fails with ClassCastException here rather than inside invokeSuspend.
        switch (kind) {
            case 0:
                return new SuspendLambdaTask((Context) this.receiver, (MutableState) obj2, continuation, (byte) 0);
            case 1:
                return new SuspendLambdaTask((PlaybackSyncManager) this.receiver, (MutableState) obj2, continuation, (byte) 1);
            case 2:
                return new SuspendLambdaTask((Navigator) this.receiver, (Function0) obj2, continuation, (byte) 2);
            case 3:
                return new SuspendLambdaTask((SleepTimerController) this.receiver, (MutableState) obj2, continuation, (byte) 3);
            case 4:
                return new SuspendLambdaTask((PlaybackController) this.receiver, (List) obj2, continuation, (byte) 4);
            case 5:
                // For kind 5, invoke's first argument (a MutablePreferences) becomes receiver;
                // every case that assigns receiver after construction follows the same pattern.
                SuspendLambdaTask suspendLambdaTask = new SuspendLambdaTask((AuthSessionManager) obj2, continuation, (byte) 5);
                suspendLambdaTask.receiver = obj;
                return suspendLambdaTask;
            case 6:
                SuspendLambdaTask suspendLambdaTask2 = new SuspendLambdaTask((CacheMode) obj2, continuation, (byte) 6);
                suspendLambdaTask2.receiver = obj;
                return suspendLambdaTask2;
            case 7:
                SuspendLambdaTask suspendLambdaTask3 = new SuspendLambdaTask((LoadOptions) obj2, continuation, (byte) 7);
                suspendLambdaTask3.receiver = obj;
                return suspendLambdaTask3;
            case 8:
                SuspendLambdaTask suspendLambdaTask4 = new SuspendLambdaTask((UploadBackgroundResponseDto) obj2, continuation, (byte) 8);
                suspendLambdaTask4.receiver = obj;
                return suspendLambdaTask4;
            case 9:
                return new SuspendLambdaTask((String) this.receiver, (AuthForegroundService) obj2, continuation, (byte) 9);
            case 10:
                return new SuspendLambdaTask((String) this.receiver, (File) obj2, continuation, (byte) 10);
            case 11:
                SuspendLambdaTask suspendLambdaTask5 = new SuspendLambdaTask((OnBackHolder) obj2, continuation, (byte) 11);
                suspendLambdaTask5.receiver = obj;
                return suspendLambdaTask5;
            case 12:
                SuspendLambdaTask suspendLambdaTask6 = new SuspendLambdaTask((ResultState) obj2, continuation, (byte) 12);
                suspendLambdaTask6.receiver = obj;
                return suspendLambdaTask6;
            case 13:
                return new SuspendLambdaTask((ListenTogetherController) this.receiver, (String) obj2, continuation, (byte) 13);
            case 14:
                return new SuspendLambdaTask((ListenTogetherController) this.receiver, (Function0) obj2, continuation, (byte) 14);
            case 15:
                return new SuspendLambdaTask((Context) this.receiver, (Throwable) obj2, continuation, (byte) 15);
            case 16:
                SuspendLambdaTask suspendLambdaTask7 = new SuspendLambdaTask((BackendApi) obj2, continuation, (byte) 16);
                suspendLambdaTask7.receiver = obj;
                return suspendLambdaTask7;
            case 17:
                SuspendLambdaTask suspendLambdaTask8 = new SuspendLambdaTask((OfflineStore) obj2, continuation, (byte) 17);
                suspendLambdaTask8.receiver = obj;
                return suspendLambdaTask8;
            case 18:
                return new SuspendLambdaTask((LyricsState) this.receiver, (TrackInfo) obj2, continuation, (byte) 18);
            case 19:
                return new SuspendLambdaTask((Context) this.receiver, (String) obj2, continuation, (byte) 19);
            case 20:
                return new SuspendLambdaTask((String) this.receiver, (ActionHandler) obj2, continuation, (byte) 20);
            case 21:
                return new SuspendLambdaTask((Set) this.receiver, (MutableState) obj2, continuation, (byte) 21);
            case 22:
                return new SuspendLambdaTask((List) this.receiver, (QueueStart) obj2, continuation, (byte) 22);
            case 23:
                return new SuspendLambdaTask((List) this.receiver, (MutableState) obj2, continuation, (byte) 23);
            case 24:
                return new SuspendLambdaTask((LibraryStore) this.receiver, (MutableState) obj2, continuation, (byte) 24);
            case 25:
                SuspendLambdaTask suspendLambdaTask9 = new SuspendLambdaTask((Function2) obj2, continuation, (byte) 25);
                suspendLambdaTask9.receiver = obj;
                return suspendLambdaTask9;
            case 26:
                SuspendLambdaTask suspendLambdaTask10 = new SuspendLambdaTask((LibraryStore) obj2, continuation, (byte) 26);
                suspendLambdaTask10.receiver = obj;
                return suspendLambdaTask10;
            case 27:
                SuspendLambdaTask suspendLambdaTask11 = new SuspendLambdaTask((Set) obj2, continuation, (byte) 27);
                suspendLambdaTask11.receiver = obj;
                return suspendLambdaTask11;
            case 28:
                return new SuspendLambdaTask((SelectionEntry) this.receiver, (SelectionSource) obj2, continuation, (byte) 28);
            default:
                // Any kind not matched above lands here and produces kind 29, whose work is the
                // default branch of invokeSuspend.
                return new SuspendLambdaTask((SwipeToDismissBoxState) this.receiver, (Function1) obj2, continuation, (byte) 29);
        }
    }

    /**
     * Entry point used to run the lambda; obj is cast to the receiver type for its kind, and obj2
     * is the Continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case calls create first, so each run gets its own instance and receiver, and this
        // template stays unchanged for later calls.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                // Kind 4 hands back replaceQueue's result. Kinds 11, 12, 13, 17, 19, 22, 25 and 27
                // likewise return their branch's value, while the others discard it and return
                // Unit.
                return ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                ((SuspendLambdaTask) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendLambdaTask) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendLambdaTask) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendLambdaTask) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 12:
                return ((SuspendLambdaTask) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 13:
                return ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 14:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                return ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 18:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 20:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 22:
                return ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 23:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                return ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 26:
                ((SuspendLambdaTask) create((WriteMode) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 27:
                return ((SuspendLambdaTask) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 28:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendLambdaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Runs the branch for kind on an instance from create; obj is the resumption result, which is
     * Unit when called from invoke.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch runs inside this try, so checked exceptions such as kind 10's IOException
        // can escape without being declared.
        try {
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.captured;
            switch (this.kind) {
                case 0: {
                    // throwOnFailure rethrows when obj is a failed Result. Every branch calls it
                    // before its main work, though kinds 5 to 8, 12, 16, 26 and 27 read receiver
                    // first.
                    ResultKt.throwOnFailure(obj);
                    Context context = (Context) this.receiver;
                    // Only an Activity can change orientation; any other Context makes this branch
                    // a no-op that still returns Unit.
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        State state = (MutableState) obj2;
                        // Passes 4 when the state holds true and 1 when it holds false; unboxing
                        // throws if the state value is null.
                        activity.setRequestedOrientation(((Boolean) state.getValue()).booleanValue() ? 4 : 1);
                    }
                    return unit;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    State state = (MutableState) obj2;
                    // Sync is enabled only when a session is present and the manager is non-null.
                    // A null session leaves the manager's current setting alone.
                    if ((AuthSession) state.getValue() != null) {
                        PlaybackSyncManager playbackSyncManager = (PlaybackSyncManager) this.receiver;
                        if (playbackSyncManager != null) {
                            playbackSyncManager.setEnabled(true);
                        }
                    }
                    return unit;
                }
                case 2:
                    ResultKt.throwOnFailure(obj);
                    ((Navigator) this.receiver).popBackStackIfNeeded();
                    ((Function0) obj2).invoke();
                    return unit;
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    State state = (MutableState) obj2;
                    AuthSession session = (AuthSession) state.getValue();
                    SleepTimerController uploader = (SleepTimerController) this.receiver;
                    // Both paths cancel the existing upload job before touching the field. A null
                    // session then leaves uploadJob null; otherwise the Job returned by lu8.I
                    // takes its place.
                    if (session == null) {
                        Job job = uploader.uploadJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        uploader.uploadJob = null;
                    } else {
                        Job job = uploader.uploadJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        uploader.uploadJob = lu8.I(uploader.scope, cq1.x, null, new ClientLogTask(uploader, null, (byte) 7), 2);
                    }
                    return unit;
                }
                case 4:
                    ResultKt.throwOnFailure(obj);
                    // Returns replaceQueue's result instead of Unit, and invoke passes it on to
                    // its caller.
                    return ((PlaybackController) this.receiver).replaceQueue((List) obj2);
                case 5: {
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // Removes fourteen keys covering tokens, user profile, auth flow state and
                    // last sync time. It then writes a new encoded installSessionId, so none of
                    // those fourteen keys remain, but a fresh session value does.
                    preferences.remove(PreferenceKeys.ACCESS_TOKEN);
                    preferences.remove(PreferenceKeys.REFRESH_TOKEN);
                    preferences.remove(PreferenceKeys.ACCESS_TOKEN_EXPIRES_AT);
                    preferences.remove(PreferenceKeys.USER_ID);
                    preferences.remove(PreferenceKeys.USER_NAME);
                    preferences.remove(PreferenceKeys.DISPLAY_NAME);
                    preferences.remove(PreferenceKeys.AVATAR_URL);
                    preferences.remove(PreferenceKeys.userPremium);
                    preferences.remove(PreferenceKeys.userCreatedAt);
                    preferences.remove(PreferenceKeys.userSettings);
                    preferences.remove(PreferenceKeys.authProvider);
                    preferences.remove(PreferenceKeys.authRequestId);
                    preferences.remove(PreferenceKeys.authState);
                    preferences.remove(PreferenceKeys.lastSyncAt);
                    preferences.set(PreferenceKeys.installSessionId, AuthSessionManager.encode(AuthSessionManager.newSession()));
                    return unit;
                }
                case 6: {
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // Stores the CacheMode's int code, boxed, rather than the enum itself.
                    preferences.set(PreferenceKeys.audioTidalPlaybackPlatform, Boxing.boxInt(((CacheMode) obj2).code));
                    return unit;
                }
                case 7: {
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // Persists the LoadOptions label string under the lyricsProvider key.
                    preferences.set(PreferenceKeys.lyricsProvider, ((LoadOptions) obj2).label);
                    return unit;
                }
                case 8: {
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // Writes the URL from the upload response as it is under the
                    // customBackgroundRemoteUrl key.
                    preferences.set(PreferenceKeys.customBackgroundRemoteUrl, ((UploadBackgroundResponseDto) obj2).getUrl());
                    return unit;
                }
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    // The request id is logged before any further step, so a later failure in this
                    // branch can still be matched to its request.
                    AppLogger.debug("TelegramLink",
                            "bot_auth_success requestId=" + ((String) this.receiver) + " bringing_app_to_front");
                    Context context = (AuthForegroundService) obj2;
                    Intent intent = new Intent("com.talvador.music.AUTH_SUCCESS");
                    // setPackage limits the broadcast to receivers in this app's own package.
                    intent.setPackage(context.getApplicationContext().getPackageName());
                    context.getApplicationContext().sendBroadcast(intent);
                    // The broadcast has already been sent when this try runs. If starting the
                    // activity fails, the error is logged and the branch still returns Unit.
                    try {
                        Context applicationContext = context.getApplicationContext();
                        Intent launchIntent = new Intent(applicationContext, MainActivity.class);
                        // The explicit intent targets MainActivity, and addFlags ORs the given
                        // bits into the intent's flags.
                        launchIntent.addFlags(805437440);
                        applicationContext.startActivity(launchIntent);
                    } catch (Exception e) {
                        AppLogger.warn("TelegramLink", "bring_app_to_front_failed: " + e.getMessage(), e);
                    }
                    return unit;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    String url = (String) this.receiver;
                    File file = (File) obj2;
                    // A malformed URL throws here, before any file is created or touched.
                    URLConnection connection = new URL(url).openConnection();
                    boolean isHttp = connection instanceof HttpURLConnection;
                    // HTTP connections get a 15000 ms connect and read timeout, redirect following
                    // and no caching. A non-HTTP connection, such as one for a file URL, gets none
                    // of these settings and skips the status check below.
                    if (isHttp) {
                        HttpURLConnection httpConnection = (HttpURLConnection) connection;
                        httpConnection.setRequestProperty("User-Agent", "AoiMusic/1.0 (Android)");
                        httpConnection.setConnectTimeout(15000);
                        httpConnection.setReadTimeout(15000);
                        httpConnection.setInstanceFollowRedirects(true);
                        httpConnection.setUseCaches(false);
                    }
                    // Download into a sibling temp file, then move it over the target.
                    File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");
                    try {
                        if (connection instanceof HttpURLConnection) {
                            int responseCode = ((HttpURLConnection) connection).getResponseCode();
                            // Only codes 200 to 299 pass. For example, a 404 throws IOException
                            // "HTTP 404", and the finally block still runs.
                            if (200 > responseCode || responseCode >= 300) {
                                throw new IOException("HTTP " + responseCode);
                            }
                        }
                        // try-with-resources closes both streams even if im0.r throws, and always
                        // before the rename is attempted.
                        try (InputStream inputStream = connection.getInputStream();
                             FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                            im0.r(inputStream, outputStream);
                        }
                        // When renameTo fails, for example across file systems, the temp file and
                        // target are passed to pa2.Q, and the temp file is deleted afterwards.
                        if (!tempFile.renameTo(file)) {
                            pa2.Q(tempFile, file);
                            tempFile.delete();
                        }
                    } finally {
                        // Runs on success and failure alike. After a successful rename the temp
                        // file no longer exists; after an error this removes any partial download.
                        tempFile.delete();
                        // isHttp was computed once at the start, so disconnect is called only for
                        // connections that were set up as HTTP.
                        if (isHttp) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                    }
                    return unit;
                }
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    OnBackHolder holder = (OnBackHolder) obj2;
                    // Takes any pending job out of the slot and clears the slot in one atomic
                    // step. That previous job is then handed to the new BackJobTask.
                    Job previous = (Job) holder.pendingCallback.getAndSet(null);
                    AtomicReference jobRef = holder.pendingCallback;
                    Job job = lu8.I(scope, null, null, new BackJobTask(previous, holder, null, (byte) 5), 3);
                    boolean stored = false;
                    while (true) {
                        // Stores the new job only while the slot is still empty, and in that case
                        // returns true.
                        if (jobRef.compareAndSet(null, job)) {
                            stored = true;
                        } else if (jobRef.get() == null) {
                            continue;
                        }
                        return Boxing.boxBoolean(stored);
                    }
                }
                case 12: {
                    // receiver is the previous ResultState passed to invoke; captured holds the
                    // newer one.
                    ResultState previous = (ResultState) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // True only when the previous value is a PagingResult whose version is not
                    // above the new one's: versions 3 and 5 give true, while 5 and 3 give false.
                    // The new value is cast to PagingResult only after the first test passes.
                    return Boxing.boxBoolean(previous instanceof PagingResult
                            && ((PagingResult) previous).version <= ((PagingResult) (ResultState) obj2).version);
                }
                case 13: {
                    ResultKt.throwOnFailure(obj);
                    List queue = ((ListenTogetherController) this.receiver).getPlayer().getQueue();
                    String trackId = (String) obj2;
                    Iterator it = queue.iterator();
                    // Counts entries until hu1.e on an entry's track id and trackId is true,
                    // returning that index or -1 if none matches. A match on the third entry
                    // returns 2.
                    int i = 0;
                    while (true) {
                        if (it.hasNext()) {
                            if (!hu1.e(((QueueEntry) it.next()).track.id, trackId)) {
                                i++;
                                continue;
                            }
                        } else {
                            i = -1;
                        }
                        return Boxing.boxInt(i);
                    }
                }
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    PlaybackController playbackController = ((ListenTogetherController) this.receiver).getPlayer();
                    // Samples playing state and position both before and after the callback runs,
                    // so the log reflects what the callback changed.
                    boolean isPlaying = playbackController.isPlaying();
                    long position = playbackController.activePlayer.getCurrentPosition();
                    ((Function0) obj2).invoke();
                    boolean isPlaying2 = playbackController.isPlaying();
                    long position2 = playbackController.activePlayer.getCurrentPosition();
                    // Logs when playing flips or the position moved by more than 500 either way.
                    // Going from 1000 to 1700 logs; going from 1000 to 1400 with no play change
                    // does not.
                    if (isPlaying != isPlaying2 || Math.abs(position2 - position) > 500) {
                        Log.d("ListenTogether", "lt_apply playing=" + isPlaying + "→" + isPlaying2 + " pos=" + position + "→" + position2);
                    }
                    return unit;
                }
                case 15:
                    ResultKt.throwOnFailure(obj);
                    // The toast text comes from AppUtils.toFriendlyErrorMessage, given a fixed
                    // prefix and the captured Throwable. Toast.makeText needs a thread with a
                    // Looper, so this branch must run on one.
                    Toast.makeText((Context) this.receiver, AppUtils.toFriendlyErrorMessage("Не удалось сменить плейлист", (Throwable) obj2), 0).show();
                    return unit;
                case 16: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    BackendApi backendApi = (BackendApi) obj2;
                    // Each block builds its own NewReleasesLoader2 over the same BackendApi. The
                    // branch returns Unit right after both lu8.I calls, without using their return
                    // values.
                    lu8.I(scope, null, null, (Function2<Object, Object, Object>) (s, c) -> new NewReleasesLoader2(backendApi).loadGlobal((Continuation) c), 3);
                    lu8.I(scope, null, null, (Function2<Object, Object, Object>) (s, c) -> new NewReleasesLoader2(backendApi).loadPersonal((Continuation) c), 3);
                    return unit;
                }
                // If loading the status list throws, the Throwable is wrapped in FailureResult. Such a
                // failure is treated like an empty list, so the result is false rather than an
                // exception.
                case 17: {
                    // The status list is read from the OfflineStore's work manager through its
                    // database and the serial executor held by its task executor. A Throwable from
                    // any of these steps, not only from get, ends in FailureResult.
                    ResultKt.throwOnFailure(obj);
                    OfflineStore offlineStore = (OfflineStore) obj2;
                    Object outcome;
                    try {
                        bz7 workManager = offlineStore.getWorkManager();
                        WorkDatabase database = workManager.c;
                        j81 taskExecutor = workManager.d;
                        a07 query = new a07((byte) 3);
                        gk6 serialExecutor = (gk6) taskExecutor.w;
                        bv5 loader = new bv5(query, database, (byte) 12);
                        outcome = (List) hu1.t(new kr1(serialExecutor, "loadStatusFuture", loader, (byte) 3)).x.get();
                    } catch (Throwable e) {
                        outcome = new FailureResult(e);
                    }
                    List infos = (List) (!(outcome instanceof FailureResult) ? outcome : null);
                    if (infos == null) {
                        // Swaps in q32.w when the load failed, so the scan below never sees a null
                        // list.
                        infos = q32.w;
                    }
                    // True while any work item has not finished yet.
                    boolean hasUnfinished = false;
                    if (!infos.isEmpty()) {
                        Iterator it = infos.iterator();
                        while (it.hasNext()) {
                            if (!((az7) it.next()).b.a()) {
                                hasUnfinished = true;
                                break;
                            }
                        }
                    }
                    // With three items where only the second is unfinished, the loop stops at the
                    // second and the branch returns true.
                    return Boxing.boxBoolean(hasUnfinished);
                }
                case 18: {
                    ResultKt.throwOnFailure(obj);
                    LyricsState audioSettings = (LyricsState) this.receiver;
                    // Keys are recorded only for loaded lyrics that need no notice
                    // (shouldSkipLyricsNotice). A null track or a key rejected by o47.q0 is
                    // skipped.
                    if (audioSettings instanceof LyricsLoadedState && LyricsNoticeStatesKt.shouldSkipLyricsNotice((LyricsLoadedState) audioSettings)) {
                        TrackInfo track = (TrackInfo) obj2;
                        // A null track yields a null key, so nothing is recorded for it.
                        String key = track != null ? LyricsNoticeStatesKt.lyricsNoticeKey(track) : null;
                        if (key != null && !o47.q0(key)) {
                            ConcurrentHashMap.KeySetView recentKeys = LyricsNotice.resolvedKeys;
                            // Caps the shared set by clearing it entirely once it holds 512 keys,
                            // before the new key goes in. The next add after reaching 512
                            // therefore leaves exactly one entry; no single oldest key is evicted.
                            if (recentKeys.size() >= 512) {
                                recentKeys.clear();
                            }
                            recentKeys.add(key);
                        }
                    }
                    return unit;
                }
                case 19: {
                    ResultKt.throwOnFailure(obj);
                    // downloadCoverFile is given the application context rather than the receiver
                    // Context.
                    Context applicationContext = ((Context) this.receiver).getApplicationContext();
                    String trimmed = o47.V0((String) obj2).toString();
                    Object uri = null;
                    // Returns null when o47.q0 accepts the o47.V0 form of the input. Strings that
                    // v47.a0 matches to content: or file: are parsed as they are. http and https
                    // strings go through downloadCoverFile, falling back to Uri.parse when it
                    // returns null. Anything else is treated as a path.
                    if (!o47.q0(trimmed)) {
                        if (!v47.a0(trimmed, "content:", true) && !v47.a0(trimmed, "file:", true)) {
                            if (!v47.a0(trimmed, "http://", true) && !v47.a0(trimmed, "https://", true)) {
                                File file = new File(trimmed);
                                // A path naming an existing regular file becomes a file Uri. A
                                // path to a missing file, or to a directory, goes to Uri.parse
                                // unchanged.
                                if (file.isFile()) {
                                    uri = Uri.fromFile(file);
                                } else {
                                    uri = Uri.parse(trimmed);
                                }
                            } else {
                                File file = AnimatedCoverMedia.downloadCoverFile(applicationContext, trimmed);
                                if (file == null) {
                                    uri = Uri.parse(trimmed);
                                } else {
                                    uri = Uri.fromFile(file);
                                }
                            }
                        } else {
                            uri = Uri.parse(trimmed);
                        }
                    }
                    return uri;
                }
                case 20:
                    ResultKt.throwOnFailure(obj);
                    // Reads isScrolling at the moment this runs and logs it with the playlist id
                    // at info level.
                    Log.i("AoiScrollFps", "playlist_scroll_state playlist=" + ((String) this.receiver) + " scrolling=" + ((ActionHandler) obj2).scrollState.isScrolling());
                    return unit;
                case 21:
                    ResultKt.throwOnFailure(obj);
                    ((MutableState) obj2).setValue((Set) this.receiver);
                    return unit;
                case 22: {
                    ResultKt.throwOnFailure(obj);
                    List list = (List) this.receiver;
                    QueueStart snapshot = (QueueStart) obj2;
                    // Unpacks start index, start position and shuffle flag from the snapshot and
                    // returns QueueBuilder's result, which invoke passes on.
                    return QueueBuilder.build(list, snapshot.startIndex, snapshot.startPosition(), snapshot.shuffle);
                }
                case 23:
                    ResultKt.throwOnFailure(obj);
                    ((MutableState) obj2).setValue((List) this.receiver);
                    return unit;
                case 24: {
                    ResultKt.throwOnFailure(obj);
                    State state = (MutableState) obj2;
                    // Syncs only a non-empty list. getValue is read twice, so the list passed is
                    // whatever the state holds at the second read.
                    if (!((List) state.getValue()).isEmpty()) {
                        ((LibraryStore) this.receiver).syncItems(false, (List) state.getValue());
                    }
                    return unit;
                }
                case 25: {
                    ResultKt.throwOnFailure(obj);
                    // Takes the interceptor from the receiver scope's context. It is null when
                    // that context has none, and the same value is used both to start the block
                    // and for runBlocking.
                    CoroutineContext.Element element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                    ContinuationInterceptor dispatcher = (ContinuationInterceptor) element;
                    Object result;
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
                    ImportBlock block = new ImportBlock(deferred, (Function2) obj2, null, (byte) 25);
                    // CoroutineStart.UNDISPATCHED runs the block on the current thread until its
                    // first suspension, so the deferred may already be complete when the loop
                    // below is reached.
                    lu8.H(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, block);
                    // Block until the launched work completes, retrying when interrupted.
                    while (!deferred.isCompleted()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // runBlocking's result is returned as soon as it finishes. An
                            // InterruptedException sends control back to the loop test, which
                            // waits again only if the deferred is still incomplete.
                            result = BuildersKt.runBlocking(dispatcher, new CompletionWaitTask(deferred, null, (byte) 21));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    // Reached when the deferred was complete before the loop ran. getCompleted
                    // then returns its value, or throws the exception it completed with.
                    result = deferred.getCompleted();
                    return result;
                }
                case 26: {
                    // receiver is the WriteMode passed to invoke, and the chosen entry is
                    // delivered through its setValue.
                    WriteMode mutableUrlState = (WriteMode) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    LibraryStore libraryStore = (LibraryStore) obj2;
                    Object latest = null;
                    // A null store, a null flow, a null list or an empty list all leave latest
                    // null, and null is then written.
                    if (libraryStore != null) {
                        MutableStateFlow listState = libraryStore.tracksFlow;
                        if (listState != null) {
                            Iterable items = (List) listState.getValue();
                            if (items != null) {
                                // Pick the entry with the greatest timestamp.
                                Iterator it = items.iterator();
                                if (it.hasNext()) {
                                    latest = it.next();
                                    if (it.hasNext()) {
                                        long best = ((TrackItem) latest).addedAt;
                                        do {
                                            Object next = it.next();
                                            long timestamp = ((TrackItem) next).addedAt;
                                            // The strict comparison keeps the earliest entry on
                                            // ties, so addedAt values 5, 9, 9 pick the second
                                            // entry.
                                            if (best < timestamp) {
                                                latest = next;
                                                best = timestamp;
                                            }
                                        } while (it.hasNext());
                                    }
                                }
                            }
                        }
                    }
                    mutableUrlState.setValue(latest);
                    return unit;
                }
                case 27: {
                    Preferences preferences = (Preferences) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // Collects every stored key's name into a list; each lookup below scans that
                    // list linearly.
                    Iterable keySet = (Iterable) preferences.asMap().keySet();
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(keySet, 10));
                    for (Preferences.Key preferenceKey : (Iterable<Preferences.Key>) keySet) {
                        arrayList.add(preferenceKey.getName());
                    }
                    Set set = (Set) obj2;
                    boolean missing = false;
                    // The ws6.a set always gives true. Any other set gives true when one of its
                    // names is absent from the stored keys: stored a and b with set {a, c} gives
                    // true, and an empty set gives false.
                    if (set != ws6.a) {
                        Iterable iterable = (Iterable) set;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                if (!arrayList.contains((String) it2.next())) {
                                    missing = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        missing = true;
                    }
                    return Boxing.boxBoolean(missing);
                }
                case 28: {
                    ResultKt.throwOnFailure(obj);
                    SelectionEntry selectionEntry = (SelectionEntry) this.receiver;
                    // Drops the entry's key from the source map only once the entry has no values
                    // left; a non-empty entry stays.
                    if (selectionEntry.getValues().isEmpty()) {
                        selectionEntry.source.entries.remove(selectionEntry.key);
                    }
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    AnchoredDraggableState draggableState = ((SwipeToDismissBoxState) this.receiver).a;
                    // When the current value is Settled, nothing happens and the callback is not
                    // called.
                    SwipeToDismissBoxValue currentValue = (SwipeToDismissBoxValue) ((f75) draggableState.c).getValue();
                    SwipeToDismissBoxValue direction = SwipeToDismissBoxValue.Settled;
                    if (currentValue != direction) {
                        Function1 callback = (Function1) obj2;
                        // Direction follows the sign of g's h(): positive gives StartToEnd and
                        // negative gives EndToStart, so -12.5 gives EndToStart. Zero or NaN keeps
                        // Settled, so the callback can receive Settled even though the current
                        // value differs.
                        if (((b75) draggableState.g).h() != 0.0F && !Float.isNaN(((b75) draggableState.g).h())) {
                            if (((b75) draggableState.g).h() > 0.0F) {
                                direction = SwipeToDismissBoxValue.StartToEnd;
                            } else {
                                direction = SwipeToDismissBoxValue.EndToStart;
                            }
                        }
                        callback.invoke(direction);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets the method end without a
            // return value, while the original Throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no runtime check, so the Throwable is thrown
        // exactly as it was caught.
        throw (T) thrown;
    }
}
