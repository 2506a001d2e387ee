/*
 * One Runnable type carries many small deferred actions: kind picks a branch of run(), which casts
 * target to the type that branch expects and acts on it. Three constructors fix kind to 23, 25 or
 * 26, and the general one takes both values. A kind paired with a target of another type therefore
 * throws ClassCastException only when run executes. Kinds 0 to 28 have their own cases, and any
 * other kind reaches the default branch. Kind 28 loads an emoji font and reports the resulting
 * repository, or the failure, to the request's callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Trace;
import android.view.ActionMode;

import com.google.firebase.installations.FirebaseInstallations;

import java.nio.MappedByteBuffer;

import kotlin.Unit;

public final class RunnableTask3 implements Runnable {

    /**
     * A signed byte fixed at construction that selects the branch run takes.
     */
    public final byte kind;
    public final Object target;

    public RunnableTask3(PlayerHandle handle, int i) {
        this.kind = 25;
        this.target = handle;
    }

    public RunnableTask3(PlayerHandle handle, ExternalMessage x) {
        this.kind = 26;
        this.target = x;
    }

    public RunnableTask3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public RunnableTask3(LoadJob x, boolean flag) {
        this.kind = 23;
        this.target = x;
    }

    /**
     * Runs the font load for an EmojiFontRequest target, and a null callback returns before any
     * fetch. Otherwise success reports onLoaded and any throwable reports onFailed, each under the
     * lock and each followed by cleanup.
     */
    private void loadEmojiTypeface() {
        final EmojiFontRequest request = (EmojiFontRequest) this.target;

        synchronized (request.lock) {
            if (request.callback == null) {
                return;
            }
        }

        FontInfo fontInfo;
        try {
            fontInfo = request.fetchFont();
            int status = fontInfo.resultCode;
            if (status == 2) {
                Object object = request.lock;
                synchronized (object) {}
            }
            // Only status 0 builds a typeface. Any other status reaches the exception below, which
            // the outer catch turns into onFailed.
            if (status == 0) {
                final EmojiMetadataRepo repo;
                try {
                    final int level = EmojiConstants.value;
                    // Trace sections nest here: createFromFontInfo and MetadataRepo.create sit
                    // inside buildTypeface. Every catch ends its own section before rethrowing, so
                    // an inner failure still closes both sections.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    Context context = request.context;
                    FontInfo[] fonts = new FontInfo[]{fontInfo};
                    final TypefaceFactory factory = TypefaceFactory.instance;
                    Trace.beginSection("TypefaceCompat.createFromFontInfo");
                    Typeface typeface;
                    try {
                        typeface = factory.createFromFontInfo(context, fonts);
                    } catch (Throwable t) {
                        Trace.endSection();
                        throw t;
                    }
                    Trace.endSection();
                    final MappedByteBuffer buffer = UiHelpers.mapFontFile(request.context, fontInfo.uri);
                    // A missing mapped file or typeface becomes an exception, so it takes the same
                    // onFailed path as a failed fetch.
                    if (buffer == null || typeface == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        repo = new EmojiMetadataRepo(
                                typeface,
                                BatchFileParser.parse(buffer));
                    } catch (Throwable t) {
                        final int innerLevel = EmojiConstants.value;
                        Trace.endSection();
                        throw t;
                    }
                    Trace.endSection();
                } catch (Throwable t) {
                    int level = EmojiConstants.value;
                    Trace.endSection();
                    throw t;
                }
                Trace.endSection();
                // callback is read again under the lock instead of reusing the first check. If it
                // is null by now, only cleanup runs.
                synchronized (request.lock) {
                    final RepoLoaderCallback callback = request.callback;
                    if (callback != null) {
                        callback.onLoaded(repo);
                    }
                }
                request.cleanup();
                return;
            }
            throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
        } catch (Throwable t) {
            synchronized (request.lock) {
                final RepoLoaderCallback callback = request.callback;
                if (callback != null) {
                    callback.onFailed(t);
                }
            }
            request.cleanup();
        }
    }

    @Override
    public final void run() {
        // Each case returns on its own, and none falls through to the next.
        switch (this.kind) {
            case 0:
                ((PendingCallback) this.target).invokeCallback();
                return;

            case 1:
                ((ShaderProvider) this.target).invoke();
                return;

            case 2:
                // Measure and layout run before the semantics check, each in its own trace section
                // closed in finally. changeCheckPending is cleared only after both finish, so an
                // exception leaves it set.
                SemanticsOwnerHolder semanticsOwnerHolder = (SemanticsOwnerHolder) this.target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsOwnerHolder.root.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsOwnerHolder.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                semanticsOwnerHolder.changeCheckPending = false;
                return;

            case 3:
                CacheRecord cacheRecord = (CacheRecord) this.target;
                // All content-capture work, including its trace section, is skipped unless capture
                // is enabled.
                if (cacheRecord.isContentCaptureEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        AutofillView androidComposeView = cacheRecord.view;
                        androidComposeView.measureAndLayout(true);
                        androidx.collection.MutableIntSet knownIds = cacheRecord.knownIds;
                        int[] iArr = knownIds.elements;
                        long[] jArr = knownIds.metadata;
                        int length = jArr.length - 2;
                        // Walk the metadata groups and visit each occupied slot.
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                // The mask test skips a group whose eight control bytes all mark
                                // empty or deleted slots. Inside a group, a low byte under 128
                                // marks an occupied slot, and j is shifted right by 8 to reach the
                                // next one.
                                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                    // i2 is 8 for every group before the last. At i == length, i -
                                    // length is 0, ~0 is -1 and -1 >>> 31 is 1, so i2 is 7 and the
                                    // walk stops after that group.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((255 & j) < 128) {
                                            int i4 = iArr[(i << 3) + i3];
                                            // An id that was known but is no longer among the
                                            // current nodes gets a VIEW_DISAPPEAR event, and the
                                            // channel is signalled once for each such id.
                                            if (!cacheRecord.currentNodes().contains(i4)) {
                                                cacheRecord.pendingEvents.add(new AppearEvent(i4, cacheRecord.eventTime, EventType.VIEW_DISAPPEAR, null));
                                                cacheRecord.eventChannel.trySend_JP2dKIU(Unit.INSTANCE);
                                            }
                                        }
                                        j >>= 8;
                                    }
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Disappear events are queued before appear events are collected from the
                        // root. The snapshot of current nodes is then stored before pending events
                        // are dispatched and checkPending is cleared.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            cacheRecord.sendAppearEvents(androidComposeView.getSemanticsOwner().rootNode(), cacheRecord.capturedNodes);
                        } finally {
                            Trace.endSection();
                        }
                        cacheRecord.storeSnapshot(cacheRecord.currentNodes());
                        cacheRecord.dispatchPending();
                        cacheRecord.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;

            case 4:
                // A null action mode makes this case a no-op.
                ActionMode h = ((ActionModeHolder) this.target).actionMode;
                if (h != null) {
                    h.finish();
                    return;
                }
                return;

            // Kinds 5 and 6 both invoke an ActionCallback target.
            case 5:
                ((ActionCallback) this.target).invoke();
                return;

            case 6:
                ((ActionCallback) this.target).invoke();
                return;

            case 7:
                ((Callback2Holder) this.target).invoke();
                return;

            case 8:
                PendingCounter counterState = (PendingCounter) this.target;
                Object object = counterState.lock;
                // pendingCount is decremented under the lock, and the branch is skipped once
                // closed. Above zero nothing else happens, exactly zero calls complete, and below
                // zero stores an IllegalStateException as failure; the nested synchronized on the
                // same lock is reentrant. For example, a count of 1 becomes 0 and completes, while
                // a count of 0 becomes -1 and fails.
                synchronized (object) {
                    if (!counterState.closed) {
                        long l = counterState.pendingCount -= 1L;
                        if (l <= 0) {
                            if (l < 0) {
                                IllegalStateException error = new IllegalStateException();
                                synchronized (counterState.lock) {
                                    counterState.failure = error;
                                    return;
                                }
                            } else {
                                counterState.complete();
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    return;
                }

            case 9:
                // unregisterReceiver throws IllegalArgumentException if the receiver is not
                // registered with that context.
                PendingHolder pendingHolder = (PendingHolder) this.target;
                ((Context) pendingHolder.context).unregisterReceiver((StateReceiver) pendingHolder.receiver);
                return;

            case 10:
                StateReceiver stateReceiver = (StateReceiver) this.target;
                // Only an active registration reaches the player; otherwise the task does nothing.
                if (stateReceiver.registration.active) {
                    stateReceiver.listener.player.updatePlayState(3, false);
                    return;
                }
                return;

            case 11:
                ((AudioDeviceState) this.target).refresh();
                return;

            case 12:
                ThreadChecker threadChecker = (ThreadChecker) this.target;
                threadChecker.getClass();
                // getClass throws NullPointerException for a null checker. The dispatch happens
                // only on the checker's own thread, and on any other thread the task does nothing.
                if (Thread.currentThread() == (Thread) threadChecker.thread) {
                    threadChecker.dispatch(-1, new Assertions((byte) 24));
                    return;
                }
                return;

            case 13:
                RunnableHolder repeatingRunnable = (RunnableHolder) this.target;
                // pending runs once and is then cleared. If it throws, the field keeps its value.
                Runnable runnable = repeatingRunnable.pending;
                if (runnable != null) {
                    runnable.run();
                    repeatingRunnable.pending = null;
                    return;
                }
                return;

            case 14:
                HandlerHelper.drain((HandlerHelper) this.target);
                return;

            case 15:
                // The callback is resumed with a failure Response3 carrying the selector-launch
                // hint.
                ResultHolder callback = ((ProviderHolder2) this.target).getCallback();
                Response3 response = new Response3("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", (byte) 3);
                ((ServiceHolder) callback).resumeWithResult(response);
                return;

            case 16:
                ClockListener clockListener = (ClockListener) this.target;
                // Event 1028 is sent with the listener's current time before the listener set is
                // flushed.
                clockListener.sendEvent(clockListener.currentEventTime(), 1028, new ListenerEvent((byte) 19));
                clockListener.listeners.flush();
                return;

            case 17:
                PlaybackTimer playbackTimer = (PlaybackTimer) this.target;
                // Nothing happens until elapsedMs reaches 300000. Then the holder's TimeoutFlag is
                // set and elapsedMs is reset to 0.
                if (playbackTimer.elapsedMs >= 300000) {
                    ((TimeoutFlag) playbackTimer.holder.value).timedOut = true;
                    playbackTimer.elapsedMs = 0L;
                    return;
                }
                return;

            case 18:
                SessionRequest sessionRequest = (SessionRequest) this.target;
                // The done flag makes this run only once. The responder, if present, gets the
                // payload, the request leaves its owner's pending collection and is marked done,
                // so a second run does nothing.
                if (!sessionRequest.done) {
                    Responder requester = sessionRequest.responder;
                    if (requester != null) {
                        requester.respond(sessionRequest.payload);
                    }
                    sessionRequest.owner.pending.remove(sessionRequest);
                    sessionRequest.done = true;
                }
                return;

            case 19:
                ((ListenerHolder) this.target).update(null);
                return;

            case 20:
                ComponentReleaser componentReleaser = (ComponentReleaser) this.target;
                // Releases in a fixed order: session pool, then load control, then event queue.
                componentReleaser.sessionPool.clear();
                componentReleaser.loadControl.reset();
                componentReleaser.eventQueue.clear();
                return;

            case 21:
                EventDispatcher volumeEventDispatcher = (EventDispatcher) this.target;
                // The listener hears of a change only when spatialization is enabled, the API
                // level is at least 32, a spatializer exists, immersive audio is available and a
                // listener is set. Any failed check ends the task.
                if (volumeEventDispatcher.options.spatializationEnabled && Build.VERSION.SDK_INT >= 32) {
                    SpatializerWrapper immersiveAudioState = volumeEventDispatcher.spatializer;
                    if (immersiveAudioState != null) {
                        if (immersiveAudioState.immersiveAudioAvailable) {
                            AudioListener audioListener = volumeEventDispatcher.audioListener;
                            if (audioListener != null) {
                                audioListener.onChanged(null);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            case 22:
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) this.target;
                mediaSourceHolder.pendingTask.execute();
                return;

            case 23:
                LoadJob loadJob = (LoadJob) this.target;
                LoaderHandler loadErrorHandlingPolicy = loadJob.handler;
                // getClass acts as a null check, so a missing handler throws NullPointerException
                // before handle is called.
                loadErrorHandlingPolicy.getClass();
                loadErrorHandlingPolicy.handle(loadJob);
                return;

            case 24:
                MediaPlayerCore player = (MediaPlayerCore) this.target;
                // SampleBuffer's audio session layout: lastNode is the background value, pendingBuffers the foreground handler.
                SampleBuffer sessionState = player.audioSessionState;
                Context context = player.context;

                String label = ArrayUtils.label;
                // generateAudioSessionId reports failure as -1, which is mapped to 0 before it is
                // compared with the stored id.
                int generateAudioSessionId = AppHelpers3.getAudioManager(context).generateAudioSessionId();
                int i5 = generateAudioSessionId == -1 ? 0 : generateAudioSessionId;

                // Work happens only when the id changed. The new value is stored, the notifier is
                // posted only while the state handler's looper thread is alive, and message 40
                // carrying the id goes to the front of the player's queue, ahead of messages
                // already waiting.
                if (((Integer) sessionState.currentValue()).intValue() != i5) {
                    Integer sessionId = i5;
                    sessionState.lastNode = sessionId;
                    CompletionRunnable notifier = new CompletionRunnable(sessionState, sessionId, (byte) 0);
                    HandlerQueue stateQueue = (HandlerQueue) sessionState.pendingBuffers;
                    if (stateQueue.handler.getLooper().getThread().isAlive()) {
                        stateQueue.post(notifier);
                    }
                    HandlerQueue playerQueue = player.internalPlayer.handler;
                    HandlerMessage handlerMessage = playerQueue.obtainMessage(40, i5, 0);
                    Handler handler = playerQueue.handler;
                    Message msg = handlerMessage.message;
                    msg.getClass();
                    handler.sendMessageAtFrontOfQueue(msg);
                    // The HandlerMessage wrapper is recycled after its Message is sent, and from
                    // then on the Message belongs to the handler.
                    handlerMessage.recycle();
                    return;
                }
                return;

            case 25:
                PlayerHandle playerHandle = (PlayerHandle) this.target;
                ClockListener listener = playerHandle.clockListener;
                // Event 1034 is sent with the current time; unlike kind 16, the listeners are not
                // flushed.
                listener.sendEvent(listener.currentEventTime(), 1034, new ListenerEvent((byte) 20));
                return;

            case 26:
                ExternalMessage externalMessage = (ExternalMessage) this.target;
                try {
                    synchronized (externalMessage) {}
                    try {
                        // markProcessed(true) runs in finally, so the message is marked even when
                        // handleMessage throws. A PlaybackError is logged and rethrown wrapped in
                        // RuntimeException.
                        externalMessage.target.handleMessage(externalMessage.type, externalMessage.payload);
                    } finally {
                        externalMessage.markProcessed(true);
                    }
                    return;
                } catch (PlaybackError e) {
                    AudioConfig.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }

            case 27:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;

            case 28:
                loadEmojiTypeface();
                return;

            // Any kind without its own case, including negative bytes, releases a CloseableHolder
            // target.
            default:
                ((CloseableHolder) this.target).release();
                return;
        }
    }
}
