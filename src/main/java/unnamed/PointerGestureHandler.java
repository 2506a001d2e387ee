/*
 * Pointer input handler that passes each call to q97.d. It supplies a kv0 built from mode 2, the
 * tag, the PlaybackController and the b75 block, and it propagates suspension.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final long tag;
    public final PlaybackController gestureState;
    public final b75 pointerBlock;

    public PointerGestureHandler(long tag, PlaybackController playbackController, b75 pointerBlock) {
        this.tag = tag;
        this.gestureState = playbackController;
        this.pointerBlock = pointerBlock;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Object result = q97.d(scope, null, new kv0((byte) 2, this.tag, this.gestureState, this.pointerBlock), continuation, 7);
        // If q97.d suspended, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // caller resumes later. A completed call yields Unit instead.
        if (result == ti1.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
