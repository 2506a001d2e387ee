// Stands in for the bodies of io.ktor.client's ResponseObserver and SSE plugins under the lowered
// code's name (ActionDispatcher5): the served library keeps that lambda private, so the member here
// runs the served one (PrivateLambda).
package unnamed.ktor;

import io.ktor.client.plugins.api.ClientPluginBuilder;

public final class ClientPluginBodies {
    private ClientPluginBodies() {
    }

    /** ResponseObserver: hooks the configured handler after each response is received. */
    public static Object responseObserver(ClientPluginBuilder builder) {
        return PrivateLambda.call("io.ktor.client.plugins.observer.ResponseObserverKt", "ResponseObserver$lambda$0", builder);
    }

    /** SSE: hooks the event-stream session after render and its response transform. */
    public static Object sse(ClientPluginBuilder builder) {
        return PrivateLambda.call("io.ktor.client.plugins.sse.SSEKt", "SSE$lambda$0", builder);
    }
}
