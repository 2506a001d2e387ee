/*
 * Runs one of six no-argument actions chosen by kind, each using the int index plus two stored
 * objects cast to the types its branch expects. The actions call a function with the index, build
 * an enum descriptor element, reset an HTTP/2 stream, launch a scroll coroutine, start queue
 * playback or set a flag state. Only kind 1 returns a value; the others return Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.internal.EnumDescriptor;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

// Shared body of several compiled no-argument lambdas; kind selects which one runs.
public final class Lambda0Dispatcher implements Function0 {

    public final byte kind;
    public final int index;
    public final Object first;
    public final Object second;

    public Lambda0Dispatcher(final Object first, final int index, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    /**
     * Fills the same fields as the other constructor but takes the index first; in both, the
     * stored objects must match what the chosen kind casts them to.
     */
    public Lambda0Dispatcher(final int index, final Object obj, final Object o, final byte b) {
        this.kind = b;
        this.index = index;
        this.first = obj;
        this.second = o;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final Function2 function = (Function2) first;
                final ListTarget target = (ListTarget) second;
                function.invoke(index, target);
                break;
            }
            case 1: {
                // This is the only branch that returns the helper's result instead of Unit.
                return EnumDescriptorElements.d(index, (String) first, (EnumDescriptor) second);
            }
            case 2: {
                final Http2Connection connection = (Http2Connection) first;
                final ErrorCode errorCode = (ErrorCode) second;

                try {
                    // the call below may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // Sends a reset for stream number index. If the write fails, the whole
                    // connection is closed with PROTOCOL_ERROR as both the connection and the
                    // stream error, and the IOException is kept as the cause.
                    connection.getWriter().rstStream(this.index, errorCode);
                } catch (IOException exception) {
                    final ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.close$okhttp(protocolError, protocolError, exception);
                }
                break;
            }
            case 3: {
                final CoroutineScope coroutineScope = (CoroutineScope) first;
                final ActionHandler actionHandler = (ActionHandler) this.second;
                // Mask 3 marks the two null arguments as defaulted, so the scroll to index runs
                // with the default context and start mode.
                CoroutineLauncher.launch$default(coroutineScope, null, null, new LazyListScrollContinuation(this.index, actionHandler, null), 3);
                break;
            }
            case 4: {
                final PlaybackController playbackController = (PlaybackController) this.first;
                final Function0 function0 = (Function0) this.second;
                // Playback starts before the callback runs, with "queue_sheet" passed as the
                // source label.
                playbackController.playAtIndex(this.index, "queue_sheet");
                function0.invoke();
                break;
            }
            default: {
                final MutableState state = (MutableState) this.first;
                final MutableState state2 = (MutableState) this.second;
                // state2 becomes true only for a positive index while the flag in state is unset;
                // an index of 0 or a set flag leaves it unchanged.
                if (this.index > 0 && !MusicUiUtils.isFlagSet(state)) {
                    state2.setValue(true);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
