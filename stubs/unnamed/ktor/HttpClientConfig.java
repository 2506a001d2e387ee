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
}
