/*
 * Runs one of two coroutine bodies, chosen by kind, against a PlaybackController and an
 * ObservableState. invoke calls create to get a fresh instance carrying the same controller, state
 * and kind, then runs invokeSuspend once with Unit. Kind 0 installs two state-backed callbacks on
 * the controller and, while the observed player state is playing or buffering, arms prefetch for a
 * queue index that lies within the queue. Any other kind copies the controller's current error
 * code into the state.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SessionObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final PlaybackController controller;
    public final ObservableState sessionServerErrorCode;

    public SessionObserverCoroutine(PlaybackController playbackController, ObservableState observableState, Continuation continuation, byte b) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.kind = b;
        this.controller = playbackController;
        this.sessionServerErrorCode = observableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((SessionObserverCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SessionObserverCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        ObservableState observableState = this.sessionServerErrorCode;
        PlaybackController playbackController = this.controller;
        switch (b) {
            case 0:
                return new SessionObserverCoroutine(playbackController, observableState, continuation, (byte) 0);
            default:
                return new SessionObserverCoroutine(playbackController, observableState, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ObservableState observableState = this.sessionServerErrorCode;
        PlaybackController playbackController = this.controller;
        switch (b) {
            case 0:
                AppUiUtils.throwIfFailed(obj);
                StateCallback networkCheck = new StateCallback(observableState, (byte) 10);
                playbackController.getClass();
                // Both callbacks wrap the same state, with StateCallback kinds 10 and 11. The
                // second callback is read further down to decide whether prefetch is armed, so it
                // has to be installed first.
                playbackController.networkCheck = networkCheck;
                playbackController.currentItemProvider = new StateCallback(observableState, (byte) 11);
                AppLogTag appLogTag = AuthSessionUtils.offlineErrorPolicy;
                if (((PlayerState) observableState.getValue()) instanceof PlayingState || ((PlayerState) observableState.getValue()) instanceof BufferingState) {
                    Looper myLooper = Looper.myLooper();
                    Handler handler = playbackController.mainHandler;
                    // The index lookup and prefetch run inline only on the thread of the
                    // controller's main handler; from any other thread, a kind-2 PlayerRunnable is
                    // posted to that handler instead.
                    if (Objects2.equal(myLooper, handler.getLooper())) {
                        int selectedIdx = playbackController.getCurrentIndex();
                        Integer valueOf = selectedIdx;
                        Integer fallback = null;
                        // The controller's current index is used only if it lies inside the queue,
                        // e.g. index 5 in a 5-item queue is rejected. In that case the active
                        // player's index is tried with the same bounds, and if it is also out of
                        // range the body returns without arming anything.
                        if (selectedIdx < 0 || selectedIdx >= playbackController.getQueue().size()) {
                            valueOf = null;
                        }
                        int index;
                        if (valueOf != null) {
                            index = valueOf;
                        } else {
                            int i = playbackController.activePlayer.getIndex();
                            Integer playerIndex = i;
                            if (i >= 0 && i < playbackController.getQueue().size()) {
                                fallback = playerIndex;
                            }
                            if (fallback == null) {
                                return unit;
                            }
                            index = fallback;
                        }
                        // Prefetch is armed only when the current-item callback installed above
                        // returns true, and it is tagged with the reason lt_session_state.
                        if ((Boolean) playbackController.currentItemProvider.invoke()) {
                            playbackController.armPrefetch(index, "lt_session_state");
                        }
                    } else {
                        handler.post(new PlayerRunnable(playbackController, (byte) 2));
                    }
                }
                return unit;
            default:
                AppUiUtils.throwIfFailed(obj);
                String sessionErrorCode = (String) playbackController.errorCodeFlow.getValue();
                // A null error code leaves the state unchanged, so an error code set earlier is
                // not cleared here.
                if (sessionErrorCode != null) {
                    observableState.setValue(sessionErrorCode);
                }
                return unit;
        }
    }
}
