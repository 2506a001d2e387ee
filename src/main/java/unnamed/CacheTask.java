/*
 * A single coroutine body that does one of three cache jobs for a PlaybackController, chosen by
 * classReason. Job 0 invalidates a cached entry and purges related bookkeeping, job 1 probes and
 * persists an audio duration, and any other value prefetches a uri into the cache. Each
 * constructor sets classReason only by its parameter order, so the same arguments in a different
 * order select a different job. invoke clones the task through create with the scope and runs
 * invokeSuspend once. The jobs share the controller's concurrent maps and sets, and that is where
 * their effects show.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CacheTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create. Every job casts it back to a CoroutineScope, but only the
     * prefetch job uses it, to find its Job.
     */
    public Object result;
    /**
     * Holds 0, 1 or 2, set only by the constructor that was used. create and invokeSuspend switch
     * on it, and 2 takes the default branch.
     */
    public final byte classReason;
    public final String filePath;
    public final String uri2;
    public final PlaybackController controller;

    /**
     * The order (String, controller, String) selects job 0, the invalidation.
     */
    public CacheTask(String string, PlaybackController playbackController, String string2, Continuation continuation) {
        super(2, continuation);
        this.classReason = 0;
        this.filePath = string;
        this.controller = playbackController;
        this.uri2 = string2;
    }

    /**
     * The order (String, String, controller) selects job 2, the prefetch.
     */
    public CacheTask(String string, String string2, PlaybackController playbackController, Continuation continuation) {
        super(2, continuation);
        this.classReason = 2;
        this.filePath = string;
        this.uri2 = string2;
        this.controller = playbackController;
    }

    /**
     * The order (controller, String, String) selects job 1, the duration probe.
     */
    public CacheTask(PlaybackController playbackController, String string, String string2, Continuation continuation) {
        super(2, continuation);
        this.classReason = 1;
        this.controller = playbackController;
        this.filePath = string;
        this.uri2 = string2;
    }

    /**
     * Calls the matching constructor with the fields in the order it expects, so filePath and uri2
     * keep their roles in the copy. The scope is then stored in result.
     */
    public final Continuation create(Object object, Continuation continuation) {
        CacheTask continuation2;
        byte n = this.classReason;
        PlaybackController playbackController = this.controller;
        String string = this.uri2;
        String string2 = this.filePath;
        switch (n) {
            case 0: {
                continuation2 = new CacheTask(string2, playbackController, string, continuation);
                continuation2.result = object;
                break;
            }
            case 1: {
                continuation2 = new CacheTask(playbackController, string2, string, continuation);
                continuation2.result = object;
                break;
            }
            default: {
                continuation2 = new CacheTask(string2, string, playbackController, continuation);
                continuation2.result = object;
            }
        }
        return continuation2;
    }

    /**
     * The three branches behave the same. A fresh copy gets the scope and continuation,
     * invokeSuspend runs with Unit, and Unit is returned whatever invokeSuspend gave back.
     */
    public final Object invoke(Object object, Object object2) {
        byte n = this.classReason;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (n) {
            case 0: {
                ((CacheTask) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((CacheTask) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((CacheTask) this.create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    public final Object invokeSuspend(Object object) {
        byte n = this.classReason;
        String string = this.uri2;
        // Stays null unless job 1's probed duration reaches the 2000 threshold.
        Long l = null;
        Unit unit = Unit.INSTANCE;
        PlaybackController playbackController = this.controller;
        String string2 = this.filePath;
        switch (n) {
            case 0: {
                // Invalidate the cached audio for the key and drop entries tied to the track
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
                ResultChecks.throwOnFailure(object);
                ConcurrentHashMap prefetchExpiry = playbackController.prefetchExpiry;
                ConcurrentHashMap cacheEntries = playbackController.cacheEntries;
                Object outcome;
                // A failing invalidate does not stop the purge below. The throwable is wrapped as
                // a FailureResult and is only logged as a warning with the key and message.
                try {
                    playbackController.cacheFactory.invalidate(string);
                    outcome = unit;
                } catch (Throwable throwable) {
                    outcome = new FailureResult(throwable);
                }
                Throwable failure = ResultErrors.exceptionOrNull(outcome);
                if (failure != null) {
                    Log.w("AoiAudioCache", "invalidate_failed key=" + string + " err=" + failure.getMessage());
                }
                // The purge runs only when filePath is set. With a null filePath, only the
                // invalidation and its log take place.
                if (string2 != null) {
                    Set keys = ((AbstractMap) cacheEntries).keySet();
                    ArrayList matching = new ArrayList<>();
                    // Matching keys are gathered first and removed in a second loop, so the key
                    // set is not changed while it is walked. A key matches when
                    // StringUtils2.contains(key, filePath, false) holds.
                    for (Object key : (Iterable) keys) {
                        if (StringUtils2.contains((String) key, string2, false)) {
                            matching.add(key);
                        }
                    }
                    for (Object key : matching) {
                        cacheEntries.remove((String) key);
                    }
                    Set prefetchKeys = ((AbstractMap) prefetchExpiry).keySet();
                    ArrayList queued = new ArrayList<>();
                    // A prefetch key is dropped when it is not blank and some queue entry has a
                    // track id equal to filePath and a mediaId equal to that key. The queue is
                    // fetched again for each key, and a null or empty queue keeps the key.
                    for (Object key : (Iterable) prefetchKeys) {
                        String mediaId = (String) key;
                        if (!StringUtils.isBlank(mediaId)) {
                            List queue = playbackController.getQueue();
                            if (queue == null || queue.isEmpty()) {
                                continue;
                            }
                            for (QueueEntry item : (List<QueueEntry>) queue) {
                                if (Objects2.equal(item.track.id, string2) && Objects2.equal(item.mediaId, mediaId)) {
                                    queued.add(key);
                                    break;
                                }
                            }
                        }
                    }
                    for (Object key : queued) {
                        prefetchExpiry.remove((String) key);
                    }
                    InvalidationRegistry registry = KeyInvalidator.registry;
                    // Finally hands filePath and the controller's current mediaId to
                    // KeyInvalidator.
                    KeyInvalidator.invalidateKey(string2, playbackController.playbackState().mediaId);
                }
                return unit;
            }
            case 1: {
                // Read the audio duration, remember it and persist it to a file
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
                ResultChecks.throwOnFailure(object);
                Handler handler = playbackController.uiUpdateHandle;
                Object outcome;
                try {
                    // Any throwable from the probe becomes a FailureResult, which the next line
                    // turns into a null duration.
                    outcome = AppUtils3.readAudioDuration(playbackController.cacheFactory, playbackController.dataSourceFactory, string, string2);
                } catch (Throwable throwable) {
                    outcome = new FailureResult(throwable);
                }
                Long duration = (Long) (outcome instanceof FailureResult ? null : outcome);
                long l2;
                // Durations under 2000 are stored as 0, and so is a failed probe. For example,
                // 1500 gives 0, while 180000 stays 180000.
                if (duration != null) {
                    if (duration.longValue() >= 2000L) {
                        l = duration;
                    }
                    if (l != null) {
                        l2 = l;
                    } else {
                        l2 = 0L;
                    }
                } else {
                    l2 = 0L;
                }
                // The entry is written even after a failed probe, so a failure is remembered as 0.
                playbackController.durationCache.put(string2, Boxing.boxLong(l2));
                // The file is written only when the probe returned a value, including one clamped
                // to 0.
                if (duration != null) {
                    // Every throwable from the file work is swallowed, so the cleanup and
                    // reporting below still run.
                    try {
                        File file = playbackController.resolveCacheFile(string2);
                        // The value goes to a .tmp sibling first, then the old file is deleted and
                        // the temp file is renamed over it. If the rename fails, the temp file is
                        // removed as well.
                        File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");
                        File2.write(tempFile, String.valueOf(l2));
                        file.delete();
                        if (!tempFile.renameTo(file)) {
                            tempFile.delete();
                        }
                        // A successful write clears the missing-file mark for this filePath.
                        playbackController.missingDurationFiles.remove(string2);
                        File[] files = playbackController.durationDir.listFiles();
                        // Trim the duration files back to 1500 once there are more than 2000
                        if (files != null && files.length > 2000) {
                            SwitchComparator comparator = new SwitchComparator((byte) 8);
                            Object[] sorted;
                            if (files.length == 0) {
                                sorted = files;
                            } else {
                                sorted = Arrays.copyOf(files, files.length);
                                if (sorted.length > 1) {
                                    Arrays.sort(sorted, comparator);
                                }
                            }
                            List list = Arrays.asList(sorted);
                            // Deletes the first length minus 1500 files in the sorted copy, so
                            // 2300 files lose 800. A failed delete is ignored and the loop goes
                            // on.
                            for (File stale : (List<File>) CollectionsUtil.take(list, files.length - 1500)) {
                                try {
                                    stale.delete();
                                } catch (Throwable throwable) {}
                            }
                        }
                    } catch (Throwable throwable) {}
                }
                // Always cleared, whether or not the probe succeeded, so the same filePath can be
                // probed again.
                playbackController.durationProbesInFlight.remove(string2);
                if (l2 > 0L) {
                    // A positive duration starts reporting. It calls startReportRunnable directly
                    // when already on the handler's looper thread, and otherwise posts a
                    // ControllerRunnable to that handler.
                    if (Objects2.equal(Looper.myLooper(), handler.getLooper())) {
                        playbackController.startReportRunnable();
                    } else {
                        Boxing.boxBoolean(handler.post(new ControllerRunnable(playbackController, (byte) 1)));
                    }
                }
                return unit;
            }
            default: {
                // Prefetch the uri into the cache under the given key
                String string6 = this.uri2;
                ConcurrentHashMap.KeySetView prefetchingKeys = playbackController.prefetchingKeys;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
                ResultChecks.throwOnFailure(object);
                try {
                    Map map = Collections.EMPTY_MAP;
                    // filePath is parsed as the uri to fetch, and uri2 is given to the spec as its
                    // key.
                    Uri uri = Uri.parse(string2);
                    Checks.checkNotNull(uri, "The uri must be set.");
                    MediaDataSpec dataSpec = new MediaDataSpec(uri, 0L, 1, null, map, 0L, -1L, string6, 0);
                    CacheWriter2 writer = new CacheWriter2(playbackController.dataSourceFactory.createDataSource(), dataSpec, null, new ControllerKeyCallback(playbackController, string2, (byte) 0));
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineScope.getCoroutineContext().get(JobKeys.JOB);
                    // When the scope has a Job, a WriterCallback wrapping the writer is attached
                    // to run when that Job completes.
                    if (job != null) {
                        job.invokeOnCompletion(new WriterCallback(writer, (byte) 1));
                    }
                    // The expiry and the UI post below happen only if cache() returns without
                    // throwing.
                    writer.cache();
                    // The entry expires 1,800,000 ms (30 minutes) after the write finishes, unless
                    // job 0 drops it earlier.
                    playbackController.prefetchExpiry.put(string6, Boxing.boxLong(System.currentTimeMillis() + 1800000L));
                    playbackController.uiUpdateHandle.post(new ControllerKeyRunnable(playbackController, string2, (byte) 1));
                } catch (Exception e) {
                } finally {
                    // Runs on success, on a swallowed Exception and on anything else thrown, so
                    // the key is always released from prefetchingKeys.
                    prefetchingKeys.remove(string6);
                }
                return unit;
            }
        }
    }
}
