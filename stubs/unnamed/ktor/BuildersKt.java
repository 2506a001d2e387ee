// Stands in for the default request block of Ktor's SSE builders (io.ktor.client.plugins.sse), an
// empty block under the lowered code's name (ActionDispatcher3): the served Ktor keeps that lambda
// private, so the member here hands the same work on to Ktor's API.
package unnamed.ktor;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.Unit;

public final class BuildersKt {
    public static Unit x(HttpRequestBuilder builder) {
        return Unit.INSTANCE;
    }
}
