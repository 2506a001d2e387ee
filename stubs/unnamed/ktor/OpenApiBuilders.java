// Stands in for io.ktor.openapi's empty builder blocks (RequestBody.Builder, Response.Builder,
// Responses.Builder) and the key checks of its Responses serializer under the lowered code's name
// (ActionDispatcher5): the served library keeps that lambda private, so the member here runs the
// served one (PrivateLambda).
package unnamed.ktor;

import io.ktor.openapi.MediaType;

public final class OpenApiBuilders {
    private OpenApiBuilders() {
    }

    public static final class RequestBody {
        public static Object b(MediaType.Builder builder) {
            return PrivateLambda.call("io.ktor.openapi.RequestBody$Builder", "invoke$lambda$0", builder);
        }
    }

    public static final class Response {
        public static Object a(MediaType.Builder builder) {
            return PrivateLambda.call("io.ktor.openapi.Response$Builder", "invoke$lambda$0", builder);
        }
    }

    public static final class Responses {
        public static Object a(io.ktor.openapi.Response.Builder builder) {
            return PrivateLambda.call("io.ktor.openapi.Responses$Builder", "invoke$lambda$0", builder);
        }

        /** Whether a responses key is a status code. */
        public static Object b(String key) {
            return PrivateLambda.call("io.ktor.openapi.Responses$Companion$Serializer", "_init_$lambda$0", key);
        }

        /** Whether a responses key is an extension (x-). */
        public static Object d(String key) {
            return PrivateLambda.call("io.ktor.openapi.Responses$Companion$Serializer", "_init_$lambda$1", key);
        }
    }
}
