/*
 * Listens to lifecycle events in one of two modes, chosen by the constructor and shared through
 * untyped fields that are cast back per kind. In kind 0, on resume while a boolean state is true,
 * it reads a pending link token and its start time from shared preferences. It drops the token if
 * it is blank or older than two minutes, and otherwise launches a coroutine with the backend API,
 * the token, the auth session manager, the context and the callback. In kind 1, on stop, it finds
 * the first running or queued import job, stores the job's id and a user message in state, and
 * launches a library task for it. It then launches a separate library task for any pending id held
 * in another state.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.ImportJobDto;

public final class ImportLifecycleObserver implements LifecycleEventListener {
    public final byte kind;
    public final Object target;
    public final MutableValue stateHolder;
    public final Object scope;
    public final Object dependency;
    public final Object mutableState;
    public final Object callback;

    /**
     * In kind 1, target holds the coroutine scope, scope holds the job id state, dependency the
     * library store, mutableState the message state and callback the pending id state.
     */
    public ImportLifecycleObserver(CoroutineScope2 coroutineScope2, MutableValue stateHolder, MutableValue mutableState, LibraryStore libraryStore, MutableValue mutableState2, MutableValue mutableState3) {
        this.kind = (byte) 1;
        this.target = coroutineScope2;
        this.stateHolder = stateHolder;
        this.scope = mutableState;
        this.dependency = libraryStore;
        this.mutableState = mutableState2;
        this.callback = mutableState3;
    }

    /**
     * In kind 0, target holds the context, scope the coroutine scope, stateHolder the enabling
     * flag, dependency the backend API, mutableState the auth session manager and callback the
     * result function.
     */
    public ImportLifecycleObserver(AuthSessionManager authSessionManager, CoroutineScope coroutineScope3, MutableValue mutableState, Context context, Function1 function1, BackendApi backendApi) {
        this.kind = (byte) 0;
        this.target = context;
        this.scope = coroutineScope3;
        this.stateHolder = mutableState;
        this.dependency = backendApi;
        this.mutableState = authSessionManager;
        this.callback = function1;
    }

    @Override
    public final void onStateChanged(LifecycleSource lifecycleSource, LifecycleEvent lifecycleEvent) {
        byte kind = this.kind;
        Object callbackRef = this.callback;
        Object stateRef = this.mutableState;
        Object dependencyRef = this.dependency;
        Object scopeRef = this.scope;
        StateValue stateValue = this.stateHolder;
        Object targetRef = this.target;
        switch (kind) {
            case 0:
                Context context = (Context) targetRef;
                CoroutineScope coroutineScope3 = (CoroutineScope) scopeRef;
                BackendApi backendApi = (BackendApi) dependencyRef;
                AuthSessionManager authSessionManager = (AuthSessionManager) stateRef;
                Function1 function1 = (Function1) callbackRef;
                // Other events, and resumes while the flag is false, are ignored.
                if (lifecycleEvent == LifecycleEvent.ON_RESUME && ((Boolean) stateValue.getValue()).booleanValue()) {
                    context.getClass();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("aoi_telegram_link", 0);
                    String string = sharedPreferences.getString("pending_link_state", null);
                    if (string != null) {
                        string = StringUtils.trim(string).toString();
                    } else {
                        string = null;
                    }
                    // A missing value becomes empty, so the blank check below covers a missing
                    // token, an empty token and a whitespace-only token alike.
                    if (string == null) {
                        string = "";
                    }
                    if (StringUtils.isBlank(string)) {
                        string = null;
                    } else {
                        // A missing start time reads as 0 and counts as expired below.
                        long startedAt = sharedPreferences.getLong("pending_link_started_at", 0L);
                        // A pending link is only honoured for two minutes after it was started
                        if (startedAt <= 0 || System.currentTimeMillis() - startedAt > 120000) {
                            // An expired token is removed together with its start time, so a later
                            // resume does not find it again. For example, a token started 150000
                            // ms ago is past the 120000 ms limit and gets cleared. apply writes
                            // the change asynchronously.
                            context.getSharedPreferences("aoi_telegram_link", 0).edit().remove("pending_link_state").remove("pending_link_started_at").apply();
                            string = null;
                        }
                    }
                    if (string != null) {
                        // The work runs on the captured scope, so the listener returns at once.
                        CoroutineLauncher.launch(coroutineScope3, null, null, new MultiTaskCoroutine2(backendApi, string, authSessionManager, context, function1, null), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) targetRef;
                MutableValue mutableState = (MutableValue) scopeRef;
                LibraryStore libraryStore = (LibraryStore) dependencyRef;
                MutableValue mutableState2 = (MutableValue) stateRef;
                MutableValue mutableState3 = (MutableValue) callbackRef;
                // Only ON_STOP is handled in this mode.
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    // Find the first import that is still running or queued
                    Iterator it = ((List) stateValue.getValue()).iterator();
                    ImportJobDto importJobDto;
                    do {
                        if (!it.hasNext()) {
                            // targetRef is reused as the loop variable and ends as null when no
                            // job is running or queued.
                            targetRef = null;
                            break;
                        }
                        targetRef = it.next();
                        importJobDto = (ImportJobDto) targetRef;
                    } while (!ObjectUtils.areEqual(importJobDto.getStatus(), "running") && !ObjectUtils.areEqual(importJobDto.getStatus(), "queued"));
                    ImportJobDto activeJob = (ImportJobDto) targetRef;
                    if (activeJob != null) {
                        String jobId = activeJob.getId();
                        // The job id is written to state before the task for it is launched.
                        mutableState.setValue(jobId);
                        CoroutineLauncher.launch(coroutineScope2, null, null, new LibraryTaskCoroutine(libraryStore, jobId, null, (byte) 3), 3);
                        // This user-facing Russian message says the import was cancelled because
                        // the app was left, and asks the user not to minimise the app during an
                        // import.
                        mutableState2.setValue("Импорт отменён: вы покинули приложение. Не сворачивайте приложение во время импорта.");
                    }
                    // The pending id is handled independently of the search above, so its task is
                    // launched even when no active job was found.
                    String pendingId = (String) mutableState3.getValue();
                    if (pendingId != null) {
                        CoroutineLauncher.launch(coroutineScope2, null, null, new LibraryTaskCoroutine(libraryStore, pendingId, null, (byte) 4), 3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
