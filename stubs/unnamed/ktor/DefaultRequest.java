// Stands in for the default URL block of
// io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder.url, an empty block under the lowered
// code's name (ActionDispatcher3): the served Ktor keeps that lambda private, so the member here
// hands the same work on to Ktor's API.
package unnamed.ktor;

import io.ktor.http.URLBuilder;

import kotlin.Unit;

public final class DefaultRequest {
    public static final class DefaultRequestBuilder {
        public static Unit a(URLBuilder url) {
            return Unit.INSTANCE;
        }
    }
}
