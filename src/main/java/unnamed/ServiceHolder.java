/*
 * Wraps one helper object in a single field, `delegate`, and exposes operations over it. Each
 * method casts `delegate` to the one type it needs, so a holder only supports the methods that
 * match what it was built with. Helpers include sign-in storage, socket pools, media sessions,
 * fragment hosts, continuations, Tink parameters and byte buffers. A holder gets its helper from
 * the byte-selector constructor, the wrapping constructor, or one of two lazily created
 * singletons. An unmatched call fails with a ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.paging.LoadType;

import androidx.core.graphics.drawable.IconCompat;
import androidx.media3.session.MediaSessionService;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.LegacyProtoParameters;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

import org.json.JSONException;

/**
 * Each interface method below treats `delegate` as a different type, so one instance serves only
 * the interfaces whose expected helper it actually holds.
 */
public final class ServiceHolder implements EventTimeline, ResultHolder, DiagnosticsListener, ActivityResultHandler, Clearable, ValueObserver, PairFunction, PairSecond {

    /**
     * Sign-in singleton, created and published only inside `getInstance` while holding the class
     * monitor.
     */
    public static ServiceHolder instance;
    /**
     * Media-session singleton, read and written only under `lock` in `getMediaManager`; volatile
     * so a published reference is seen fully by other threads.
     */
    public static volatile ServiceHolder sharedInstance;
    /**
     * Monitor used only by `getMediaManager`; it is separate from the class monitor that guards
     * `instance`.
     */
    public static final Object lock = new Object();
    /**
     * Built once when the class loads and shared by every holder made through the default branch
     * of the byte constructor.
     */
    public static final FallbackFactory defaultConfig = new FallbackFactory((byte) 18);

    /**
     * Public and mutable; the singleton factories create an empty holder first and assign this
     * afterwards.
     */
    public Object delegate;

    /**
     * Wraps the given object as is, with no check; a null delegate makes every delegating method
     * throw.
     */
    public ServiceHolder(Object delegate) {
        this.delegate = delegate;
    }

    // The selector decides which helper object this instance wraps.
    public ServiceHolder(byte dummy) {
        // Selector values not listed here, for example 0 or 18, all build the composite info
        // factory in the default branch.
        switch (dummy) {
            case 10 -> {
                TaskScheduler factory = TaskScheduler.shared;
                // Throws NullPointerException before the pool is built if the shared scheduler is
                // null.
                factory.getClass();
                delegate = new SocketPool(factory);
            }
            case 17 -> {
                delegate = new SizeSettings(5, 1.0f, false, (byte) 0);
            }
            case 19 -> {
                // The watcher receives this holder while the constructor is still running, before
                // `delegate` has been assigned.
                delegate = new AudioRouteWatcher(this);
            }
            case 20 -> {
                // Ten bytes is one ID3 header; `peekId3Metadata` later grows this buffer to 20 to
                // fit its sliding window.
                delegate = new ByteArrayBuffer(10);
            }
            case 22 -> {
                // All 16 slots start null.
                Interval[] arr = new Interval[16];
                delegate = new FixedList(arr);
            }
            case 23 -> {
                delegate = new SetClearer();
                // A released store is left untouched. A second entry is reported, but the report
                // does not stop the clear and re-marking that follow.
                if (!((SetClearer) delegate).released) {
                    if (((SetClearer) delegate).entered) {
                        ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    ((SetClearer) delegate).clear();
                    ((SetClearer) delegate).entered = true;
                }
            }
            case 28 -> {
                delegate = new QueryParamState();
            }
            default -> {
                // Reads static state so that it is initialised before use.
                int level = RuntimeFlags.level;
                // The composite consults its factories in this array order, with the mapper before
                // the shared default.
                InfoFactory[] factories = new InfoFactory[]{ColorModeMapper.INSTANCE, defaultConfig};
                CompositeInfoFactory flag = new CompositeInfoFactory(factories, (byte) 27);
                Charset charset = TextEncoding.DEFAULT_CHARSET;
                delegate = flag;
            }
        }
    }

    /**
     * Lazily builds the sign-in holder: it wraps the storage, refreshes it, and, if a default
     * account name is stored, parses that account's saved sign-in options. Later calls return the
     * same holder whatever context they pass.
     */
    public static ServiceHolder getInstance(Context context) {
        ServiceHolder outer;
        synchronized (ServiceHolder.class) {
            // Only the application context reaches the storage, so the singleton does not hold the
            // caller's own context.
            Context appContext = context.getApplicationContext();
            synchronized (ServiceHolder.class) {
                outer = ServiceHolder.instance;
                if (outer == null) {
                    outer = new ServiceHolder();
                    // Assigned before `refresh`, because the later reads go through `delegate`.
                    outer.delegate = SignInStorage.getInstance(appContext);
                    ((SignInStorage) outer.delegate).refresh();
                    String accountName = ((SignInStorage) outer.delegate).getString("defaultGoogleSignInAccount");
                    // A missing or empty account name skips the options lookup entirely.
                    if (!TextUtils.isEmpty(accountName)) {
                        // The options key is built from "googleSignInOptions" and the account
                        // name, so each account has its own entry.
                        String string = ((SignInStorage) outer.delegate).getString(SignInStorage.prefKey("googleSignInOptions", accountName));
                        if (string != null) {
                            try {
                                GoogleSignInOptions.b(string);
                            } catch (JSONException exception) {
                                // Stored options that do not parse are ignored.
                            }
                        }
                    }
                    // Published only after setup, so other callers under the same monitor never
                    // see a half-built holder.
                    ServiceHolder.instance = outer;
                }
            }
        }
        return outer;
    }

    /**
     * Returns null when the intent has no extras, has no key-event extra, or unparcelling throws;
     * in the last case the failure is logged and not rethrown.
     */
    public static KeyEvent getKeyEvent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                if (extras.containsKey("android.intent.extra.KEY_EVENT")) {
                    return (KeyEvent) extras.getParcelable("android.intent.extra.KEY_EVENT");
                }
            } catch (RuntimeException ex) {
                AudioConfig.logError("DefaultActionFactory", "Failed to get parcelable key event", ex);
            }
        }
        return null;
    }

    /**
     * Takes the lock on every call, not just the first. It builds the session manager with the
     * application context and content resolver, which `isAllowedController` later uses for package
     * and settings lookups.
     */
    public static ServiceHolder getMediaManager(Context appContext) {
        ServiceHolder result;
        synchronized (lock) {
            if (sharedInstance == null) {
                Context applicationContext = appContext.getApplicationContext();
                ServiceHolder holder = new ServiceHolder();
                SessionManagerImpl manager = new SessionManagerImpl((byte) 16, false);
                manager.context = applicationContext;
                manager.contentResolver = applicationContext.getContentResolver();
                holder.delegate = manager;
                sharedInstance = holder;
            }
            result = sharedInstance;
        }
        return result;
    }

    /**
     * Fails fast with an UnsupportedOperationException future as soon as any item lacks a local
     * configuration. Otherwise, including for an empty list, it returns a completed future holding
     * the same list.
     */
    public static ListenableTask combineFutures(ItemList futures) {
        ItemIterator iter = futures.listIterator(0);
        while (true) {
            if (iter.hasNext()) {
                if (((MediaItem) iter.next()).localConfiguration == null) {
                    return DelayKt.failedFuture(new UnsupportedOperationException());
                }
                continue;
            }
            break;
        }
        return DelayKt.completedFuture(futures);
    }

    /**
     * Writes a nested message as a length-delimited field: the tag with wire type 2, then the byte
     * size, then the body. `meta` writes the body back through this holder.
     */
    public final void writeField(int num, Object value, FieldSchema meta) {
        MessageBase prot = (MessageBase) value;
        CodedSink task = (CodedSink) delegate;
        task.writeTag(num, 2);
        // The size must come from the same schema that writes the body, or readers would misjudge
        // where the field ends.
        task.writeUInt32(prot.serializedSize(meta));
        meta.writeTo(prot, this);
    }

    /**
     * Holds this holder's monitor and the storage's own lock, so the clear cannot interleave with
     * other code that takes either lock.
     */
    public final synchronized void clearPreferences() {
        SignInStorage storage = (SignInStorage) delegate;
        ReentrantLock storageLock = storage.lock;
        storageLock.lock();
        try {
            storage.prefs.edit().clear().apply();
        } finally {
            storageLock.unlock();
        }
    }

    @Override
    public final int indexOfOffset(long value) {
        // Maps any negative value to 0 and everything else to -1; for example -5 gives 0, while 0
        // and 100 give -1.
        return value < 0L ? 0 : -1;
    }

    @Override
    public final void reportResult(int code, Serializable it) {
        // Codes without a label, such as 0 or 9, log an empty debug message.
        String label = "";
        switch (code) {
            case 1 -> {
                label = "RESULT_INSTALL_SUCCESS";
            }
            case 2 -> {
                label = "RESULT_ALREADY_INSTALLED";
            }
            case 3 -> {
                label = "RESULT_UNSUPPORTED_ART_VERSION";
            }
            case 4 -> {
                label = "RESULT_NOT_WRITABLE";
            }
            case 5 -> {
                label = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            }
            case 6 -> {
                label = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            }
            case 7 -> {
                label = "RESULT_IO_EXCEPTION";
            }
            case 8 -> {
                label = "RESULT_PARSE_EXCEPTION";
            }
            case 10 -> {
                label = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            }
            case 11 -> {
                label = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            }
            default -> {
            }
        }
        // Only codes 6, 7 and 8 log as errors, and only they cast `it` to Throwable. For every
        // other code, `it` is ignored.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", (String) label);
        } else {
            Log.e("ProfileInstaller", (String) label, (Throwable) it);
        }
        ((ProfileInstallReceiver) delegate).setResultCode(code);
    }

    @Override
    public final long getZeroLength(int iteration) {
        if (iteration == 0) {
            long limit = 0;
            return limit;
        }
        Preconditions.ensureTrue(false);
        long index = 0;
        return index;
    }

    @Override
    public final Object applyTransform(Object enumValue, Object boxed) {
        // `enumValue` is ignored; only `boxed` is passed to the wrapped function.
        Object value = ((Function) delegate).apply(boxed);
        return value;
    }

    @Override
    public final List getItems(long timeoutMs) {
        // A negative timeout gives the immutable empty list. Otherwise the caller gets the wrapped
        // list itself, so changes through it affect `delegate`.
        if (timeoutMs >= 0L) {
            return (List) delegate;
        }
        List wrapped = Collections.EMPTY_LIST;
        return wrapped;
    }

    @Override
    public final void deliverActivityResult(Object callback) {
        ResultPayload contract = (ResultPayload) callback;
        FragmentHost host = (FragmentHost) delegate;
        // Takes the oldest pending launch, so results are paired with launches in the order they
        // started. The entry is consumed even when its fragment is no longer found.
        PendingLaunch pending = (PendingLaunch) host.pendingLaunches.pollFirst();
        if (pending == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String id = pending.fragmentId;
        int requestCode = pending.requestCode;
        // Fragments are looked up by their stored identifier, not by reference.
        FragmentRecord target = host.store.findByWho(id);
        if (target == null) {
            HashUtils.logMessage("Activity result delivered for unknown Fragment ", id, "FragmentManager");
            return;
        }
        target.onActivityResult(requestCode, contract.resultCode, contract.data);
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void checkViewCreated(Object view) {
        LifecycleHandle root = (LifecycleHandle) view;
        DialogPanel panel = (DialogPanel) delegate;
        // Throws only when a root exists, the panel shows as a dialog and it has no view; a null
        // root always passes.
        if (root != null && panel.showsDialog && panel.view == null) {
            StringBuilder builder = new StringBuilder().append("Fragment ").append(panel).append(" did not return a View from onCreateView() or this was called before onCreateView().");
            throw new IllegalStateException(builder.toString());
        }
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    public final NotificationAction buildMediaAction(PlaybackSession account, CommandButton it) {
        Object raw = delegate;
        MediaSessionService sv = (MediaSessionService) raw;
        SessionCommand skip = it.command;
        // Only custom commands, those with command code 0, may become notification actions.
        Preconditions.ensureTrue(skip != null && skip.commandCode == 0);
        skip.getClass();
        IconCompat icon = IconCompat.createWithResource(sv, it.iconResId);
        CharSequence caption = it.displayName;
        Class cls = sv.getClass();
        Preconditions.ensureTrue(skip.commandCode == 0);
        String str = account.impl.sessionId;
        // A random request code keeps each custom action's PendingIntent distinct, so two buttons
        // do not collapse into one.
        PendingIntent pending = PendingIntent.getService(sv, ThreadLocalRandom.current().nextInt(), SharedUiUtils.buildCommandIntent(sv, skip, str, cls), 201326592);
        return new NotificationAction(icon, caption, pending);
    }

    public final NotificationAction buildCommandAction(PlaybackSession account, IconCompat icon, CharSequence label, int cmd) {
        Object raw = delegate;
        MediaSessionService sv = (MediaSessionService) raw;
        Class cls = sv.getClass();
        int pos = 0;
        if (cmd != 1) {
            if (cmd == 3) {
                pos = 86;
            } else if (cmd == 11) {
                pos = 89;
            } else if (cmd != 12) {
                if (cmd != 8 && cmd != 9) {
                    if (cmd == 6 || cmd == 7) {
                        pos = 88;
                    }
                } else {
                    pos = 87;
                }
            } else {
                pos = 90;
            }
        } else {
            pos = 85;
        }
        Preconditions.ensureTrue(ScrollAnimator.isValidKeyCode(pos));
        Bundle args = Bundle.EMPTY;
        // The play state is read when the action is built, not when the user taps it.
        boolean playing = account.getPlayer().getPlayWhenReady();
        String sessionId = account.impl.sessionId;
        // A foreground-service intent is used only for command 1 while the player is not set to
        // play. Every other case uses a plain service intent. The request code equals the mapped
        // code, so actions with the same code share a PendingIntent.
        PendingIntent pending = !playing && cmd == 1
                ? PendingIntent.getForegroundService(sv, pos, ScrollAnimator.buildMediaButtonIntent(sv, pos, args, sessionId, cls), 201326592)
                : PendingIntent.getService(sv, pos, ScrollAnimator.buildMediaButtonIntent(sv, pos, args, sessionId, cls), 201326592);
        return new NotificationAction(icon, label, pending);
    }

    public final PendingIntent buildDismissIntent(PlaybackSession current) {
        // The flag in this bundle lets the receiving service tell a dismissal apart from an
        // ordinary media-button press with the same code.
        Bundle opts = new Bundle();
        opts.putBoolean("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY", true);
        MediaSessionService sv = (MediaSessionService) delegate;
        Class cls = sv.getClass();
        Preconditions.ensureTrue(ScrollAnimator.isValidKeyCode(86));
        Intent vector = ScrollAnimator.buildMediaButtonIntent(sv, 86, opts, current.impl.sessionId, cls);
        return PendingIntent.getService(sv, 86, vector, 201326592);
    }

    /**
     * Drops connections with no active calls and closes their sockets, leaving busy ones in place.
     * Once the pool is empty, pending cleanup work is cancelled.
     */
    public final void releaseControllers() {
        SocketPool owner = (SocketPool) delegate;
        ConcurrentLinkedQueue collection = (ConcurrentLinkedQueue) owner.connections;
        Iterator iter = collection.iterator();
        iter.getClass();
        while (iter.hasNext()) {
            PooledConnection item = (PooledConnection) iter.next();
            item.getClass();
            Socket socket;
            // The connection's own monitor makes the idle check, removal and no-new-calls flag one
            // step for any code that locks the same connection.
            synchronized (item) {
                if (item.calls.isEmpty()) {
                    iter.remove();
                    item.noNewCalls = true;
                    socket = item.socket;
                } else {
                    socket = null;
                }
            }
            // The socket is closed after leaving the monitor, so socket I/O is never done while
            // holding the connection lock.
            if (socket != null) {
                IoUtils.closeQuietly(socket);
            }
        }
        // Re-read after the loop, because connections may be added concurrently while iterating.
        if (((ConcurrentLinkedQueue) owner.connections).isEmpty()) {
            CleanupQueue holder = (CleanupQueue) owner.cleanupQueue;
            holder.cancelAll();
        }
    }

    /**
     * Stores `node` as the current item for the prepend or append side, under the watcher's lock.
     * Any other load type, such as REFRESH, is rejected. Both arguments are null-checked first.
     */
    public final void resetLoad(LoadType loadType, SourceItem node) {
        loadType.getClass();
        node.getClass();
        if (loadType == LoadType.PREPEND || loadType == LoadType.APPEND) {
            AudioRouteWatcher watcher = (AudioRouteWatcher) delegate;
            synchronized ((Lock) watcher.lock) {
                CurrentStateHolder landscape = (CurrentStateHolder) watcher.prependState;
                CurrentStateHolder portrait = (CurrentStateHolder) watcher.appendState;
                if (loadType == LoadType.PREPEND) {
                    landscape.setCurrent(node);
                } else {
                    portrait.setCurrent(node);
                }
            }
        } else {
            Suspension.rejectValue(loadType, "invalid load type for reset: ");
        }
    }

    /**
     * If the scheduler's load state is already 1, it returns a finished state holding true.
     * Otherwise it creates a false state, paired with this holder. Under the write lock, it either
     * queues the pair or, in states 1 and 2, posts it to the handler at once. The caller gets the
     * job state in both of those cases.
     */
    public final ReadableState enqueueTask() {
        registry scheduler = registry.get();
        if (scheduler.getLoadState() == 1) {
            FixedState done = new FixedState(true);
            return done;
        }
        runnable job = AppUiHelpers.wrapInState(Boolean.FALSE);
        PairHolder handler = new PairHolder(job, this);
        ((ReadWriteLock) scheduler.lock).writeLock().lock();
        try {
            // The state check and the queue insert happen under the same write lock, so a
            // concurrent state change cannot slip between them and lose the callback.
            if (scheduler.state != 1 && scheduler.state != 2) {
                scheduler.callbacks.add(handler);
            } else {
                Handler target = scheduler.handler;
                byte state = scheduler.state;
                List list = Arrays.asList(new PairHolder[]{handler});
                target.post(new CallbackDispatch(list, state, null));
            }
        } finally {
            ((ReadWriteLock) scheduler.lock).writeLock().unlock();
        }
        return job;
    }

    /**
     * Uses the serialization already held by a LegacyProtoParameters. Any other parameters go
     * through the global registry, which may throw GeneralSecurityException. (Tink's
     * KeyTemplate proto from parameters, on the served Tink: the serialization holds the fields.)
     */
    public final KeyTemplate toProto() throws GeneralSecurityException {
        ProtoParametersSerialization slot;
        Parameters mapping = (Parameters) delegate;
        if (mapping instanceof LegacyProtoParameters) {
            slot = ((LegacyProtoParameters) mapping).getSerialization();
        } else {
            slot = MutableSerializationRegistry.globalInstance().serializeParameters(mapping, ProtoParametersSerialization.class);
        }
        // A new template is built by copying the type URL, the value bytes and the output prefix
        // type from the serialization's template.
        KeyTemplate.Builder builder = KeyTemplate.newBuilder();
        String typeUrl = slot.getKeyTemplate().getTypeUrl();
        builder.setTypeUrl(typeUrl);
        com.google.protobuf.ByteString value = slot.getKeyTemplate().getValue();
        builder.setValue(value);
        OutputPrefixType prefix = slot.getKeyTemplate().getOutputPrefixType();
        builder.setOutputPrefixType(prefix);
        KeyTemplate message = builder.build();
        return message;
    }

    /**
     * A caller passes if its uid is 1000, it is this process's uid, or it holds either status-bar
     * or media-control permission. Otherwise it passes only if one of its package's components is
     * an enabled notification listener. A package that cannot be found is refused.
     */
    public final boolean isAllowedController(RemoteUser command) {
        SessionManagerImpl authority = (SessionManagerImpl) delegate;
        CallerInfo caller = command.info;
        authority.getClass();
        int uid = caller.uid;
        String owner = caller.packageName;
        try {
            PackageManager pm = ((Context) authority.context).getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(owner, 0);
            if (info == null) {
                return false;
            }
            // Older platforms do not report the caller uid, so use the package's.
            if (Build.VERSION.SDK_INT < 28) {
                uid = info.uid;
            }
        } catch (PackageManager.NameNotFoundException e) {
            AudioConfig.logDebug("MediaSessionManager", "Package " + owner + " doesn't exist");
            return false;
        }
        if (uid != 1000 && uid != android.os.Process.myUid()
                && !authority.hasPermission(caller, "android.permission.STATUS_BAR_SERVICE")
                && !authority.hasPermission(caller, "android.permission.MEDIA_CONTENT_CONTROL")) {
            ContentResolver cr = (ContentResolver) authority.contentResolver;
            String flat = Settings.Secure.getString(cr, "enabled_notification_listeners");
            if (flat != null) {
                // The setting holds flattened component names joined by colons; "a.b/.L:c.d/.M"
                // gives packages a.b and c.d, and only an exact package match passes.
                String[] entries = flat.split(":");
                for (int i = 0; i < entries.length; i++) {
                    // Entries that do not parse become null and are skipped.
                    ComponentName name = ComponentName.unflattenFromString(entries[i]);
                    if (name != null && name.getPackageName().equals(owner)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Resumes the continuation with a failure only while it is still pending, so later results
     * after the first resume are ignored. A null throwable throws at `getClass`.
     */
    public final void resumeWithResult(Object status) {
        Throwable e = (Throwable) status;
        e.getClass();
        CancellableContinuation2 client = (CancellableContinuation2) delegate;
        if (client.getState() instanceof PendingState) {
            client.resumeWith(new FailureResult(e));
        }
    }

    // The credential callback's result and error (ResultHolder) are ensureSorted and resumeWithResult.
    @Override
    public final void onResult(Object result) {
        ensureSorted(result);
    }

    @Override
    public final void onError(Throwable error) {
        resumeWithResult(error);
    }

    /**
     * Returns the result object immediately; the resumption job, launched on the service's main
     * scope, is what completes it later.
     */
    public final EmptyLambdaStub onPlaybackResumption(Session controller, HostCallbackOwner request) {
        Log.i("AoiMediaSession", "onPlaybackResumption: controller=" + request.getPackageName() + " restoring queue from snapshot");
        AppLogger.instance.debug("Playback", "playback_resumption controller=" + request.getPackageName());
        EmptyLambdaStub value = new EmptyLambdaStub();
        PlaybackController svc = (PlaybackController) delegate;
        CoroutineLauncher.launch(svc.mainScope, null, null, new ResumptionJob(svc, value, null), 3);
        return value;
    }

    /**
     * Resumes the continuation with the response itself, but only while it is still pending; a
     * null response throws first.
     */
    public final void ensureSorted(Object status) {
        GoogleAccountLinker.Response response = (GoogleAccountLinker.Response) status;
        response.getClass();
        CancellableContinuation2 client = (CancellableContinuation2) delegate;
        if (client.getState() instanceof PendingState) {
            client.resumeWith(response);
        }
    }

    /**
     * Scans from the peek start over consecutive ID3 tags. The first tag is decoded with `pred`,
     * and later tags are only skipped. It stops at end of input, at an oversized tag, at a
     * recognised frame header, or once the scan passes `cap`. On these exits it rewinds the peek
     * and advances it past all the tags found, then returns the first decoded tag or null.
     */
    public final ParseResult peekId3Metadata(SeekableInput in, PixelMatcher pred, int cap) throws EOFException, InterruptedIOException, UnsupportedEncodingException, WrappedException, PacketException, CodedIOException {
        // The input length, or -1 when it is unknown; a length of -1 disables the size check
        // below.
        long mark = in.length;
        ByteArrayBuffer cursor = (ByteArrayBuffer) delegate;
        int offset = 0;
        ParseResult metadata = null;
        while (true) {
            int len = 0;
            while (true) {
                // The window is bytes `pos` to `pos+9` of the buffer. For example, when len is 3,
                // pos is 3 and one new byte goes to index 12. When len reaches 10, bytes 10–18
                // shift down to 0–8 and the new byte lands at 9.
                int pos = len % 10;
                int data = pos + 10;
                // Slide the 10-byte scan window forward once it has been filled.
                if (pos == 0 && len != 0) {
                    byte[] arr = cursor.data;
                    System.arraycopy(arr, 10, arr, 0, 9);
                }
                int goal;
                // The first read of each pass fills a whole 10-byte header; after that, each step
                // reads just one more byte.
                if (len == 0) {
                    goal = 10;
                } else {
                    goal = 1;
                }
                try {
                    in.peekFully(cursor.data, data - goal, goal, false);
                } catch (EOFException eof) {
                    in.peekPosition = 0;
                    in.advancePeek(offset, false);
                    return metadata;
                }
                cursor.setPosition(pos);
                cursor.setLimit(data);
                // This path gives up with null, discarding even a tag already decoded.
                if (cursor.bytesLeft() < 3) {
                    Exceptions.reportTruncated(cursor.position, cursor.limit);
                    return null;
                }
                int tag = cursor.readUnsignedInt24();
                // Rewinds so the version check and the frame-header read both start at the
                // window's first byte.
                cursor.position -= 3;
                // 4801587 is the "ID3" tag header.
                if (tag == 4801587) {
                    cursor.skipBytes(3);
                    int version = cursor.readUnsignedByte();
                    // Only versions 2 to 4 are accepted; an unsupported version slides the window
                    // by one byte.
                    if (version >= 2 && version <= 4) {
                        cursor.setPosition(pos);
                        int marker = cursor.position;
                        cursor.skipBytes(6);
                        // The size field sits 6 bytes into the header and excludes the header
                        // itself; for a size of 1000 the whole tag is 1010 bytes.
                        int extra = cursor.readSynchSafeInt();
                        int end = extra + 10;
                        // The tag would end past the known input length, so the scan stops with
                        // what it has.
                        if (mark != -1L && in.getPeekPosition() + extra > mark) {
                            AudioConfig.logWarning("Id3Peeker", "Skipping ID3 tag with tagLength=" + end + " greater than input length=" + mark);
                            in.peekPosition = 0;
                            in.advancePeek(offset, false);
                            return metadata;
                        }
                        if (metadata == null) {
                            byte[] block = new byte[end];
                            // The header bytes already in the window are copied in front of the
                            // body, so the decoder gets the complete tag.
                            System.arraycopy(cursor.data, marker, block, 0, 10);
                            in.peekFully(block, 10, extra, false);
                            metadata = new TagDecoder(pred).decode(block, end);
                        } else {
                            in.advancePeek(extra, false);
                        }
                        // The offset accumulates across tags. `break` restarts the inner loop with
                        // len 0, reading a fresh header at the new peek position.
                        offset += end;
                        break;
                    }
                } else if (Objects2.frameHeaderSize(cursor.readInt()) != -1) {
                    in.peekPosition = 0;
                    in.advancePeek(offset, false);
                    return metadata;
                }
                if (len == 0) {
                    // Grown once after the first pass, so the window can slide up to index 19
                    // without overrunning.
                    cursor.ensureCapacity(20);
                }
                // `len` counts single-byte slides, so `cap` limits how many bytes past the last
                // tag are searched for another one.
                if (++len > cap) {
                    in.peekPosition = 0;
                    in.advancePeek(offset, false);
                    return metadata;
                }
            }
        }
    }

    public final void setActive() {
        ((QueryParamState) delegate).active = true;
    }

    public final void resetState() {
        ((QueryParamState) delegate).type = ParamStates.DEFAULT;
    }

    /**
     * Leaves `delegate` null; the singleton factories use it and assign the helper afterwards.
     */
    public ServiceHolder() {}
}
