/*
 * Pointer input handler with three shared instances picked by type: types 0 and 2 finish at once
 * with Unit, while type 1 hands a fresh event loop to the scope and waits on it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerEventHandler implements PointerInputEventHandler {
    public static final PointerEventHandler PASS_THROUGH = new PointerEventHandler((byte) 0);
    public static final PointerEventHandler AWAIT_HANDLER = new PointerEventHandler((byte) 1);
    public static final PointerEventHandler IDLE_HANDLER = new PointerEventHandler((byte) 2);
    public final byte type;

    public PointerEventHandler(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                break;
            case 1: {
                PointerEventLoop loop = new PointerEventLoop(2, null);
                Object result = ((PointerScopeNode) scope).awaitEvents(loop, continuation);
                // When awaitEvents suspends, the suspended marker is passed up so the caller
                // suspends too; any other result collapses to Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = result;
                }
                break;
            }
            default:
                return unit;
        }
        return unit;
    }
}
