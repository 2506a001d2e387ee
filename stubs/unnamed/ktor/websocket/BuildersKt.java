// Stands in for the install and wss request blocks (and the wss block of a port) of io.ktor.client.plugins.websocket's builders
// under the lowered code's name (ClientFunction): the served library keeps that lambda private, so
// the member here runs the served one (PrivateLambda).
package unnamed.ktor.websocket;

import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.jvm.functions.Function1;

public final class BuildersKt {
    private static final String OWNER = "io.ktor.client.plugins.websocket.BuildersKt";

    private BuildersKt() {
    }

    /** The WebSockets install block: runs the caller's configuration on the plugin's config. */
    public static Object l(Function1 block, WebSockets.Config config) {
        return unnamed.ktor.PrivateLambda.call(OWNER, "WebSockets$lambda$0", block, config);
    }

    /** The wss request block: secure WebSocket protocol and its default port, then the caller's block. */
    public static Object o(Function1 block, HttpRequestBuilder request) {
        return unnamed.ktor.PrivateLambda.call(OWNER, "wss$lambda$0", block, request);
    }

    /** The wss request block of a port: the served block for that port, then the caller's block. */
    public static Object r(Integer port, Function1 block, HttpRequestBuilder request) {
        return unnamed.ktor.PrivateLambda.call(OWNER, "wss$lambda$4", port, block, request);
    }
}
