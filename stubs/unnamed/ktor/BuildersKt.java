// Stands in for the default request block of Ktor's SSE builders (io.ktor.client.plugins.sse), an
// empty block under the lowered code's name (ActionDispatcher3), the url blocks of Ktor's
// websocket builders (io.ktor.client.plugins.websocket: webSocketSession's sets the ws protocol and
// its default port, webSocket's the protocol; ComposeLambdaDispatcher), and the SSE install block
// (w, ClientFunction): the served Ktor keeps those lambdas private, so the members here hand the
// same work on to Ktor's API or run the served one.
package unnamed.ktor;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLProtocol;

import io.ktor.client.plugins.sse.SSEConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BuildersKt {
    public static Unit x(HttpRequestBuilder builder) {
        return Unit.INSTANCE;
    }

    public static Unit b(URLBuilder url, URLBuilder it) {
        url.setProtocol(URLProtocol.Companion.getWS());
        url.setPort(url.getProtocol().getDefaultPort());
        return Unit.INSTANCE;
    }

    public static Unit q(URLBuilder url, URLBuilder it) {
        url.setProtocol(URLProtocol.Companion.getWS());
        return Unit.INSTANCE;
    }

    /** The SSE install block: runs the caller's configuration on the plugin's config. */
    public static Object w(Function1 block, SSEConfig config) {
        return PrivateLambda.call("io.ktor.client.plugins.sse.BuildersKt", "SSE$lambda$0", block, config);
    }
}
