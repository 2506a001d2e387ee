// Stands in for the install blocks of io.ktor.client.plugins' defaultRequest under the lowered
// code's name (ClientFunction): the served library keeps that lambda private, so the member here
// runs the served one (PrivateLambda).
package unnamed.ktor;

import io.ktor.client.plugins.DefaultRequest;
import kotlin.jvm.functions.Function1;

public final class DefaultRequestKt {
    private static final String OWNER = "io.ktor.client.plugins.DefaultRequestKt";

    private DefaultRequestKt() {
    }

    public static Object a(Function1 block, DefaultRequest.DefaultRequestBuilder builder) {
        return PrivateLambda.call(OWNER, "defaultRequest$lambda$0", block, builder);
    }

    public static Object b(Function1 block, DefaultRequest.DefaultRequestBuilder builder) {
        return PrivateLambda.call(OWNER, "defaultRequest$lambda$1", block, builder);
    }

    public static Object c(Function1 block, DefaultRequest.DefaultRequestBuilder builder) {
        return PrivateLambda.call(OWNER, "defaultRequest$lambda$2", block, builder);
    }
}
