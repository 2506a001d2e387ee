/*
 * Suspend lambda with three modes. The four-argument constructor gives mode 0 or 1, which install
 * the captured BackendApi into the PlaybackController. The three-argument constructor gives mode
 * 2, which configures ClientHolder with the API's base URL, the controller's background scope
 * context and the current guest id. invoke makes a fresh copy through create, keeping the mode,
 * and runs its invokeSuspend with Unit. Each mode first passes the resumed value to throwIfFailed.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class SessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackendApi api;
    /**
     * Only 0 and 1 have their own switch cases. Mode 2, and any other value, falls to the default
     * branch.
     */
    public final byte mode;
    public final PlaybackController repository;

    public SessionCoroutine(BackendApi backendApi, PlaybackController playbackController, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte)2;
        this.api = backendApi;
        this.repository = playbackController;
    }

    /**
     * Modes 0 and 1 are copied through the four-argument constructor with the same byte. Anything
     * else goes through the three-argument constructor, which sets mode 2.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte mode = this.mode;
        PlaybackController repository = this.repository;
        BackendApi backendApi = this.api;
        switch (mode) {
            case 0: {
                return new SessionCoroutine(repository, backendApi, continuation, (byte)0);
            }
            case 1: {
                return new SessionCoroutine(repository, backendApi, continuation, (byte)1);
            }
            default: {
                return new SessionCoroutine(backendApi, repository, continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PlaybackController repository = this.repository;
        BackendApi backendApi = this.api;
        switch (mode) {
            case 0: {
                AppUiUtils.throwIfFailed(obj);
                repository.setBackendApi(backendApi);
                return unit;
            }
            case 1: {
                AppUiUtils.throwIfFailed(obj);
                repository.setBackendApi(backendApi);
                return unit;
            }
            default: {
                AppUiUtils.throwIfFailed(obj);
                Lazy2 lazy = ClientHolder.lazyClient;
                String apiBaseUrl = backendApi.getBaseUrlString();
                // This passes the API base URL as a string, the context of the controller's
                // backgroundScope and the API's current guest id.
                ClientHolder.configure(apiBaseUrl, repository.backgroundScope.getContext(), backendApi.currentGuestId());
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // All three branches do the same thing: create a copy and run it with Unit.
                return ((SessionCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);
            }
            case 1: {
                return ((SessionCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);
            }
        }
        return ((SessionCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);
    }

    /**
     * This takes the controller before the API, the opposite order to the three-argument
     * constructor.
     */
    public SessionCoroutine(PlaybackController playbackController, BackendApi backendApi, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = playbackController;
        this.api = backendApi;
    }
}
