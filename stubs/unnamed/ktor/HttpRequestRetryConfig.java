// Stands in for the exception check of io.ktor.client.plugins.HttpRequestRetryConfig.retryOnException
// (retry on a timeout only when asked, never on a cancellation, else always) under the lowered code's
// name (SessionScreenContent): the served Ktor keeps that lambda private, so the member here hands
// the same work on to Ktor's API. g is its default request modifier (DispatchFunction2 kind 6),
// run as served (PrivateLambda).
package unnamed.ktor;

import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequestBuilder;

public final class HttpRequestRetryConfig {
    private HttpRequestRetryConfig() {
    }

    public static boolean e(boolean retryOnTimeout, HttpRetryShouldRetryContext context, HttpRequestBuilder request, Throwable cause) {
        io.ktor.client.plugins.HttpRequestRetryConfig config = new io.ktor.client.plugins.HttpRequestRetryConfig();
        config.retryOnException(-1, retryOnTimeout);
        return config.getShouldRetryOnException$ktor_client_core().invoke(context, request, cause);
    }

    public static Object g(HttpRetryModifyRequestContext context, HttpRequestBuilder request) {
        return PrivateLambda.call("io.ktor.client.plugins.HttpRequestRetryConfig", "modifyRequest$lambda$0", context, request);
    }
}
