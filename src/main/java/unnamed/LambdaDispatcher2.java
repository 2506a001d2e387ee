/*
 * Packs many unrelated zero-argument actions into one Function0. The kind byte chosen at
 * construction selects a switch case, and that case casts target to the type it expects, so a kind
 * paired with the wrong target fails with a ClassCastException. Action cases return Unit, getter
 * cases return the object they look up or build, and case 5 and the default fall through to the
 * shared Boolean result at the end. Case 13 never returns: it loops on the calling thread.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import androidx.paging.LoadType;
import android.view.inputmethod.InputMethodManager;

import com.talvador.music.data.offline.OfflineDownloadsDatabase_Impl;
import com.talvador.music.data.offline.OfflinePlaylistDownloadWorker;

import unnamed.ktor.LibraryDelegates;
import io.ktor.http.content.PartData;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class LambdaDispatcher2 implements Function0 {
    public final byte kind;
    public final Object target;

    public LambdaDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // flag holds the result of the Boolean cases, and only case 5 and the default can set it
        // to 1. value serves cases 14 and 17, which may return null.
        int flag = 0;
        Object value = null;
        switch (this.kind) {
            case 0:
                PageSizer pageSizer = (PageSizer) this.target;
                pageSizer.setIntValue(pageSizer.getIntValue() + 1);
                return Unit.INSTANCE;
            case 1:
                FrameConnection connection = (FrameConnection) this.target;
                connection.getClass();
                try {
                    // Sends a ping. An IOException while writing fails the connection, with
                    // PROTOCOL_ERROR passed as both error codes.
                    connection.writer.ping(false, 2, 0);
                } catch (IOException e) {
                    StreamErrorCode error = StreamErrorCode.PROTOCOL_ERROR;
                    connection.failConnection(error, error, e);
                }
                return Unit.INSTANCE;
            case 2:
                return JobKt.getJob(((CoroutineScope) this.target).getCoroutineContext());
            case 3:
                // Cases 3 and 4 do the same lookup. If the system service is missing, getClass
                // throws a NullPointerException before the cast.
                Object inputService = ((View) ((HandwritingInputManager) this.target).view).getContext().getSystemService("input_method");
                inputService.getClass();
                return (InputMethodManager) inputService;
            case 4:
                Object inputService2 = ((View) ((HandwritingInputManager) this.target).view).getContext().getSystemService("input_method");
                inputService2.getClass();
                return (InputMethodManager) inputService2;
            case 5:
                FocusTarget focusTarget = ((FocusTracker) this.target).target;
                // The result is false only when the target is attached and not focused; a detached
                // or already-focused target gives true.
                if (focusTarget.isAttached() && !focusTarget.isFocused()) {
                    break;
                }
                flag = 1;
                break;
            case 6:
                return ((PluginConfigTypeParameter) this.target).source.findJavaDeclaration();
            case 7:
                // Marks the measure pass as invalidated, and also the lookahead pass when one
                // exists.
                LayoutState layoutState = ((ScopeSupervisor) this.target).layoutDelegate;
                layoutState.measurePass.invalidated = true;
                LookaheadPass lookaheadPass = layoutState.lookaheadPass;
                if (lookaheadPass != null) {
                    lookaheadPass.invalidated = true;
                }
                return Unit.INSTANCE;
            case 8:
                HideController hideController = (HideController) this.target;
                // The job is disposed only while hidden reads false; when hidden is true the job
                // is left alone.
                if (!((Boolean) hideController.hidden.getValue()).booleanValue()) {
                    kotlinx.coroutines.DisposableHandle hideJob = hideController.job;
                    if (hideJob != null) {
                        hideJob.dispose();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                return ((StateSnapshot) ((StateOwner) this.target).state.getValue()).value;
            case 10:
                // Cancels the owned job if there is one; the job field itself is not cleared.
                kotlinx.coroutines.Job ownedJob = ((JobOwner) this.target).job;
                if (ownedJob != null) {
                    CoroutineAwaiter.cancel(ownedJob);
                }
                return Unit.INSTANCE;
            case 11:
                EditorHost editorHost = (EditorHost) this.target;
                // The false argument asks for a connection that is not a full editor.
                return new BaseInputConnection(editorHost.view, false);
            case 12:
                // After release, entering does nothing. Otherwise a second entry is reported
                // through Checks.fail, and then the clearer is emptied and marked as entered.
                SetClearer clearer = (SetClearer) ((StateHolder4) this.target).lock.delegate;
                if (!clearer.released) {
                    if (clearer.entered) {
                        Checks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    clearer.clear();
                    clearer.entered = true;
                }
                return Unit.INSTANCE;
            case 13:
                // Watchdog loop: pings the main thread and reports stalls of 4 seconds or more.
                CrashReporter reporter = (CrashReporter) this.target;
                // Each cycle sleeps 1000 ms, posts a task to the main handler, sleeps another 200
                // ms, then measures the uptime elapsed since AnrWatchdog.lastPingUptime. Any
                // Throwable, including interruption, is swallowed, so the loop cannot end.
                while (true) {
                    boolean wasStalled = AnrWatchdog.stalled;
                    try {
                        Thread.sleep(1000L);
                        AnrWatchdog.mainHandler.post(new TaskRunnable((byte) 3));
                        Thread.sleep(200L);
                        long stalledFor = SystemClock.uptimeMillis() - AnrWatchdog.lastPingUptime;
                        // A stall is reported only once, and later cycles that still measure 4000
                        // ms or more just continue. The stall's start is back-dated by the gap: a
                        // 4500 ms gap seen at realtime 100000 records a start of 95500.
                        if (stalledFor >= 4000L) {
                            if (!AnrWatchdog.stalled) {
                                AnrWatchdog.stalled = true;
                                AnrWatchdog.stallStartRealtime = SystemClock.elapsedRealtime() - stalledFor;
                                AnrWatchdog.reportStall(stalledFor, reporter);
                            }
                            continue;
                        }
                        // The first cycle under 4000 ms after a stall logs the time since the
                        // back-dated start. With a start of 95500 and recovery at 103000, this
                        // logs 7500.
                        if (AnrWatchdog.stalled) {
                            AnrWatchdog.stalled = false;
                            long recoveredAfter = SystemClock.elapsedRealtime() - AnrWatchdog.stallStartRealtime;
                            AppLogger logger = AppLogger.instance;
                            AppLogger.info("ANRWatchdog", "main_recovered stalledMs=" + recoveredAfter);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            case 14:
                ScrollPager pager = (ScrollPager) this.target;
                PageSizer targetPage = pager.targetPage;
                // A value is produced only when the target page is ahead of the current one. For
                // example, target 3, current 1 and an offset of 0.25 give 3.25; otherwise the
                // result is null.
                if (targetPage.getIntValue() > pager.currentPage.getIntValue()) {
                    ((PagerLayout) pager.layout.getValue()).getClass();
                    int page = targetPage.getIntValue();
                    value = (float) (pager.pageOffset() + page);
                }
                return value;
            case 15:
                ((ClickNode) this.target).onClick.invoke();
                return Unit.INSTANCE;
            case 16:
                ModifierInvalidator invalidator = (ModifierInvalidator) this.target;
                invalidator.scheduled = false;
                // Both passes below share this set, and onInvalidated runs once per distinct node
                // in it after all pending entries are processed.
                HashSet invalidated = new HashSet<>();
                ObjectPool scopes = invalidator.pendingScopes;
                if (scopes != null) {
                    Object[] scopeItems = scopes.items;
                    int scopeCount = scopes.size;
                    for (int k = 0; k < scopeCount; k++) {
                        ScopeSupervisor scope = (ScopeSupervisor) scopeItems[k];
                        ObjectPool scopeInfos = invalidator.pendingScopeInfo;
                        if (scopeInfos == null) {
                            scopeInfos = new ObjectPool();
                            invalidator.pendingScopeInfo = scopeInfos;
                        }
                        // Scope k is paired with info entry k by position.
                        InvalidationInfo info = (InvalidationInfo) scopeInfos.get(k);
                        ModifierNode head = (ModifierNode) scope.nodes.head;
                        // Detached scopes are skipped but are still cleared from the pool below.
                        if (head.isAttached) {
                            ModifierInvalidator.invalidate(head, info, invalidated);
                        }
                    }
                    // The scope pool and the info pool are cleared together, which keeps the
                    // positional pairing aligned for the next flush.
                    scopes.clear();
                    ObjectPool scopeInfoPool = invalidator.pendingScopeInfo;
                    if (scopeInfoPool != null) {
                        scopeInfoPool.clear();
                    }
                }
                // Pending nodes go through the same positional pairing and attached check as the
                // scopes.
                ObjectPool nodes = invalidator.pendingNodes;
                if (nodes != null) {
                    Object[] nodeItems = nodes.items;
                    int nodeCount = nodes.size;
                    for (int k = 0; k < nodeCount; k++) {
                        ModifierNode node = (InvalidatableNode) nodeItems[k];
                        ObjectPool nodeInfos = invalidator.pendingNodeInfo;
                        if (nodeInfos == null) {
                            nodeInfos = new ObjectPool();
                            invalidator.pendingNodeInfo = nodeInfos;
                        }
                        InvalidationInfo info = (InvalidationInfo) nodeInfos.get(k);
                        if (node.isAttached) {
                            ModifierInvalidator.invalidate(node, info, invalidated);
                        }
                    }
                    nodes.clear();
                    ObjectPool nodeInfoPool = invalidator.pendingNodeInfo;
                    if (nodeInfoPool != null) {
                        nodeInfoPool.clear();
                    }
                }
                for (InvalidatableNode node : (HashSet<InvalidatableNode>) invalidated) {
                    node.onInvalidated();
                }
                return Unit.INSTANCE;
            case 17:
                // Takes the last event built from the pager's buffer, or null when there is none.
                PrefetchEvent lastEvent = (PrefetchEvent) CollectionUtils.lastOrNull(((NestedPrefetchController) ((FlattenedPageController) ((CachedPageSource) this.target).pager.events).buffer).buildEvents());
                // Only a PageLoadedEvent with a REFRESH load type is returned; any other last
                // event gives null.
                if (lastEvent != null && lastEvent instanceof PageLoadedEvent) {
                    PageLoadedEvent typedEvent = (PageLoadedEvent) lastEvent;
                    if (typedEvent.loadType == LoadType.REFRESH) {
                        value = typedEvent;
                    }
                }
                return value;
            case 18:
                return LibraryDelegates.streamProvider((PartData.FileItem) this.target);
            case 19:
                BackStackEntry entry = (BackStackEntry) this.target;
                // The handle is available only after the entry is added to the back stack and
                // before its lifecycle reaches DESTROYED. Outside that window illegalState is
                // called and null is returned.
                if (!entry.added) {
                    CoroutineErrors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    return null;
                }
                if (!(entry.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.DESTROYED)) {
                    CoroutineErrors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    return null;
                }
                ModelFactory factory = (ModelFactory) entry.defaultFactory.getValue();
                MapBase extras = MusicUiUtils.creationExtras(entry);
                factory.getClass();
                extras.getClass();
                ModelStore store = entry.getModelStore();
                DelegateHolder provider = new DelegateHolder(store, factory, extras);
                // The lookup key is the default key prefix joined to SavedStateModel's qualified
                // name. Classes without a qualified name, such as local or anonymous classes, are
                // rejected below.
                ClassRef modelClass = ClassNames.kotlinClass(SavedStateModel.class);
                String canonicalName = modelClass.qualifiedName();
                if (canonicalName != null) {
                    return ((SavedStateModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).handle;
                }
                CoroutineErrors.illegalArgument("Local and anonymous classes can not be ViewModels");
                return null;
            case 20:
                return ((NestedScrollDispatcher) this.target).scope;
            case 21:
                return ((NestedScrollNode) this.target).resolveParent();
            case 22:
                return new DownloadRepository((OfflineDownloadsDatabase_Impl) this.target);
            case 23:
                OfflineLyricsStore offlineLyricsStore = (OfflineLyricsStore) this.target;
                File root = new File(offlineLyricsStore.context.getFilesDir(), "offline_lyrics");
                // mkdirs runs on every call and its result is ignored, so an existing directory is
                // simply returned.
                root.mkdirs();
                return root;
            case 24:
                return ((OfflinePlaylistDownloadWorker) this.target).resolveDependencies();
            case 25:
                return new SourceReader((ValueSource2) this.target);
            case 26:
                // Passes 24, 16 and the adapter's current value to lerpFloat, then wraps the
                // result as a Dp.
                float smoothed = SharedUiUtils.lerpFloat(24.0f, 16.0f, ((FloatStateAdapter) this.target).invoke());
                return new Dp(smoothed);
            case 27:
                ((SignalSource) this.target).events.send(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ConnectionRequest request = (ConnectionRequest) this.target;
                DriverHolder driverHolder = request.holder;
                String str = request.fileName;
                str.getClass();
                DatabaseOpenHelper openHelper = (DatabaseOpenHelper) driverHolder.helper;
                String databaseName = openHelper.getDatabaseName();
                // A null database name means the driver is in-memory, and such a driver accepts
                // only the name ":memory:".
                if (databaseName == null) {
                    if (!str.equals(":memory:")) {
                        CoroutineErrors.unsupported(HashUtils.concat("This driver is configured to open an in-memory database but a file-based named '", str, "' was requested."));
                        return null;
                    }
                } else if (!databaseName.equals(str) && !StringUtils.substringAfterLast('/', databaseName, databaseName).equals(StringUtils.substringAfterLast('/', str, str))) {
                    FrameErrorLogger.fail("This driver is configured to open a database named '", openHelper.getDatabaseName(), "' but '", str, "' was requested.");
                    return null;
                }
                return new LocalDatabase.Connection(openHelper.openDatabase());
            default:
                // The default case covers kind 29 and any other unlisted value. It is true only
                // while progress is strictly between 0 and 1.
                SpringState spring = (SpringState) this.target;
                if (spring.progress() > 0.0f && spring.progress() < 1.0f) {
                    flag = 1;
                }
                break;
        }
        return Boolean.valueOf(flag != 0);
    }
}
