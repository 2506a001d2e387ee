// Stands in for io.ktor.network.sockets' closed-channel handlers (CLOSED, CLOSED_INVOKED) under the
// lowered code's name (ActionDispatcher3): in the served Ktor both are empty close handlers.
package unnamed.ktor;

import kotlin.Unit;

public final class DatagramSendChannelBaseKt {
    public static Unit a(Throwable cause) {
        return Unit.INSTANCE;
    }

    public static Unit b(Throwable cause) {
        return Unit.INSTANCE;
    }
}
