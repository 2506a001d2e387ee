// Stands in for io.ktor.client's HttpClientConfig.installOrReplace configuration block under the
// lowered code's name (ClientFunction): the served library keeps that lambda private, so the member
// here runs the served one (PrivateLambda).
package unnamed.ktor;

import kotlin.jvm.functions.Function1;

public final class HttpClientConfig {
    private HttpClientConfig() {
    }

    /** Runs the plugin's configure block on its config. */
    public static Object b(Object config, Function1 configure) {
        return PrivateLambda.call("io.ktor.client.HttpClientConfig", "installOrReplace$lambda$1", configure, config);
    }

    /** install's default (empty) plugin block (MethodRefAdapter kind 7). */
    public static Object h(Object config) {
        return PrivateLambda.call("io.ktor.client.HttpClientConfig", "install$lambda$0", config);
    }

    /** installOrReplace's default (empty) plugin block (MethodRefAdapter kind 9). */
    public static Object a(Object config) {
        return PrivateLambda.call("io.ktor.client.HttpClientConfig", "installOrReplace$lambda$0", config);
    }

    /** The default (empty) engine config block (MethodRefAdapter kind 8). */
    public static Object c(Object engineConfig) {
        return PrivateLambda.call("io.ktor.client.HttpClientConfig", "engineConfig$lambda$0", engineConfig);
    }
}
