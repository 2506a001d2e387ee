/*
 * Runs one of ten short coroutine bodies, chosen by the variant byte, each acting on the single
 * captured target object. invoke builds a fresh copy through create, bound to the caller's
 * continuation, and at once runs that copy's invokeSuspend with Unit. create keeps the same target
 * and variant, so the copy behaves like the original. No branch of invokeSuspend suspends. Each
 * one checks the incoming result, performs one action on the target or on static state, and
 * returns.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class BackendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 8 each have their own
     * branch, and any other value takes the default branch.
     */
    public final byte variant;
    /**
     * Holds the object the chosen branch acts on. Its expected type depends on the variant, from
     * BackendApi for 0 to Function0 for the default, and a mismatched object fails with
     * ClassCastException in create or invokeSuspend.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // Variants 5 and 6 cast the first argument to FlowCollector and the others cast it to
        // CoroutineScope. In every case it is only handed to create, which does not use it.
        switch (b) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                BackendCoroutine backendCoroutine = (BackendCoroutine) create(coroutineScope, continuation);
                unit = Unit.INSTANCE;
                backendCoroutine.invokeSuspend(unit);
                break;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                BackendCoroutine backendCoroutine2 = (BackendCoroutine) create(coroutineScope2, continuation2);
                unit = Unit.INSTANCE;
                backendCoroutine2.invokeSuspend(unit);
                break;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                BackendCoroutine backendCoroutine3 = (BackendCoroutine) create(coroutineScope3, continuation3);
                unit = Unit.INSTANCE;
                backendCoroutine3.invokeSuspend(unit);
                break;
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                Continuation continuation4 = (Continuation) obj2;
                BackendCoroutine backendCoroutine4 = (BackendCoroutine) create(coroutineScope4, continuation4);
                unit = Unit.INSTANCE;
                backendCoroutine4.invokeSuspend(unit);
                break;
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                Continuation continuation5 = (Continuation) obj2;
                BackendCoroutine backendCoroutine5 = (BackendCoroutine) create(coroutineScope5, continuation5);
                unit = Unit.INSTANCE;
                backendCoroutine5.invokeSuspend(unit);
                break;
            case 5:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                Continuation continuation6 = (Continuation) obj2;
                BackendCoroutine backendCoroutine6 = (BackendCoroutine) create(flowCollector2, continuation6);
                unit = Unit.INSTANCE;
                backendCoroutine6.invokeSuspend(unit);
                break;
            case 6:
                BackendCoroutine backendCoroutine7 = (BackendCoroutine) create((FlowCollector) obj, (Continuation) obj2);
                unit = Unit.INSTANCE;
                backendCoroutine7.invokeSuspend(unit);
                break;
            case 7:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                Continuation continuation7 = (Continuation) obj2;
                BackendCoroutine backendCoroutine8 = (BackendCoroutine) create(coroutineScope6, continuation7);
                unit = Unit.INSTANCE;
                backendCoroutine8.invokeSuspend(unit);
                break;
            case 8:
                // Only variant 8 returns what invokeSuspend returns, which is the suggestion
                // result it stores. Every other branch discards that value and returns Unit.
                return ((BackendCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                Continuation continuation8 = (Continuation) obj2;
                BackendCoroutine backendCoroutine9 = (BackendCoroutine) create(coroutineScope7, continuation8);
                unit = Unit.INSTANCE;
                backendCoroutine9.invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.variant;
        Object obj2 = this.target;
        // Any variant outside 0 to 8 is rebuilt as variant 9, so the copy still lands in the
        // default branch.
        switch (b) {
            case 0:
                return new BackendCoroutine((BackendApi) obj2, continuation, (byte) 0);
            case 1:
                return new BackendCoroutine((AuthSessionManager) obj2, continuation, (byte) 1);
            case 2:
                return new BackendCoroutine((WorkerQueryTask) obj2, continuation, (byte) 2);
            case 3:
                return new BackendCoroutine((Handler2) obj2, continuation, (byte) 3);
            case 4:
                return new BackendCoroutine((ActiveHolder) obj2, continuation, (byte) 4);
            case 5:
                return new BackendCoroutine((CounterHolder) obj2, continuation, (byte) 5);
            case 6:
                return new BackendCoroutine((CachedPageSource) obj2, continuation, (byte) 6);
            case 7:
                return new BackendCoroutine((LibraryStore) obj2, continuation, (byte) 7);
            case 8:
                return new BackendCoroutine((SuggestionQuery) obj2, continuation, (byte) 8);
            default:
                return new BackendCoroutine((Function0) obj2, continuation, (byte) 9);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Each branch first passes the resume value to AppUiUtils.throwIfFailed and then acts
        // once. Nothing here suspends, so a single call runs the body to completion.
        switch (i) {
            case 0:
                AppUiUtils.throwIfFailed(obj);
                Jobs jobs = Jobs.instance;
                BackendApi backendApi = (BackendApi) this.target;
                // Replaces the static Jobs.syncJob with a variant-5 SwitchThunk over the API. Any
                // earlier value is overwritten.
                Jobs.syncJob = new SwitchThunk(backendApi, (byte) 5);
                break;
            case 1:
                AppUiUtils.throwIfFailed(obj);
                // Stores whatever getValidToken returns in the static
                // SearchRepository.cachedToken, where every reader of that field sees it.
                SearchRepository.cachedToken = ((AuthSessionManager) this.target).getValidToken();
                break;
            case 2:
                AppUiUtils.throwIfFailed(obj);
                ((WorkerQueryTask) this.target).invoke(Boxing.boxInt(100));
                break;
            case 3:
                AppUiUtils.throwIfFailed(obj);
                ((Handler2) this.target).dispatch();
                break;
            case 4:
                AppUiUtils.throwIfFailed(obj);
                ActiveHolder sessionHolder = (ActiveHolder) this.target;
                // setEnabled(true) is called only while active is set. An inactive holder is left
                // unchanged.
                if (sessionHolder.active) {
                    sessionHolder.setEnabled(true);
                }
                break;
            // incrementAndGet bumps the holder's counter atomically, so each run adds exactly one
            // even when runs overlap.
            case 5:
                AppUiUtils.throwIfFailed(obj);
                ((CounterHolder) this.target).counter.incrementAndGet();
                break;
            case 6:
                AppUiUtils.throwIfFailed(obj);
                // Variant 6 does nothing beyond the result check.
                break;
            case 7:
                AppUiUtils.throwIfFailed(obj);
                LibraryStore libraryStore = (LibraryStore) this.target;
                // Launches a variant-6 LibraryRefreshTask on the store's scope2 instead of running
                // it inline, so this body returns without waiting for the refresh.
                CoroutineLauncher.launch(libraryStore.scope2, null, null, new LibraryRefreshTask(libraryStore, null, (byte) 6), 3);
                break;
            case 8:
                AppUiUtils.throwIfFailed(obj);
                SuggestionQuery textSuggester = (SuggestionQuery) this.target;
                // Builds suggestions from the holder's query and limit, saves them on the holder
                // and returns that same value as the coroutine result.
                return textSuggester.suggestions = SuggestionBuilder.build(textSuggester.query, textSuggester.limit);
            default:
                AppUiUtils.throwIfFailed(obj);
                ((Function0) this.target).invoke();
                break;
        }
        return unit;
    }

    public BackendCoroutine(Object obj, Continuation continuation, byte b) {
        // Arity 2 matches the two arguments invoke receives. The continuation becomes the
        // completion this body reports to.
        super(2, continuation);
        this.variant = b;
        this.target = obj;
    }
}
