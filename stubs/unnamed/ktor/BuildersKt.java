// Stands in for the default request block of Ktor's SSE builders (io.ktor.client.plugins.sse), an
// empty block under the lowered code's name (ActionDispatcher3), and the url blocks of Ktor's
// websocket builders (io.ktor.client.plugins.websocket: webSocketSession's sets the ws protocol and
// its default port, webSocket's the protocol; ComposeLambdaDispatcher): the served Ktor keeps those
// lambdas private, so the members here hand the same work on to Ktor's API.
package unnamed.ktor;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLProtocol;

import kotlin.Unit;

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
}
