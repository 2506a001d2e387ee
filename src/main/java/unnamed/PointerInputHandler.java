/*
 * Pointer input handler whose byte kind, fixed at construction, picks one of two gesture setups:
 * kind 0 detects drags with callbacks built over shared state, and every other kind detects taps.
 * The three Object fields are cast per branch, so a caller must pass the types that branch expects
 * or the cast throws ClassCastException.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Object context;
    public final Object state;
    public final Object callback;

    public PointerInputHandler(Object context, Object state, Object callback, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.callback = callback;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object suspended = ti1.COROUTINE_SUSPENDED;
        byte kind = this.kind;
        Object callbackArg = this.callback;
        Object stateArg = this.state;
        Object contextArg = this.context;
        switch (kind) {
            case 0:
                // A new ViewRef is made on each invoke and handed to all three drag callbacks, so
                // they work on the same object during this detection.
                ViewRef viewRef = new ViewRef((byte) 15);
                // In this branch the fields hold SpringState, CoroutineScope and wm4.
                SpringState springState = (SpringState) contextArg;
                CoroutineScope coroutineScope = (CoroutineScope) stateArg;
                wm4 mutableState = (wm4) callbackArg;
                DispatchLambda3 dispatchLambda3 = new DispatchLambda3(viewRef, springState, coroutineScope, mutableState, (byte) 5);
                DispatchLambda4 dispatchLambda4 = new DispatchLambda4(coroutineScope, viewRef, springState, (byte) 3);
                ActionLambda3 composeLambdaWrapper = new ActionLambda3(viewRef, coroutineScope, springState, (byte) 3);
                KeyProvider keyProvider = new KeyProvider((byte) 5);
                DragGestureHandler dragHandler = new DragGestureHandler(keyProvider, composeLambdaWrapper, dispatchLambda3, dispatchLambda4, null, (byte) 1);
                Object dragResult = ObjectUtils.detectDrags(scope, dragHandler, continuation);
                if (dragResult != suspended) {
                    dragResult = unit;
                }
                // Yields COROUTINE_SUSPENDED when detectDrags suspended and Unit otherwise.
                return dragResult == suspended ? dragResult : unit;
            // Reached for every kind other than 0, not only for 1.
            default:
                // In this branch the fields hold Context, TrackInfo and a Function1.
                Context context = (Context) contextArg;
                // The tap handler gets the three fields directly; nothing is created here to share
                // between invocations.
                TapGestureHandler tapHandler = new TapGestureHandler(context, (TrackInfo) stateArg, (Function1) callbackArg, (byte) 0);
                Object tapResult = AnimationTicker.detectTaps(scope, tapHandler, null, continuation, 13);
                // As in the drag branch, any result other than the suspension marker becomes Unit.
                return tapResult == suspended ? tapResult : unit;
        }
    }
}
