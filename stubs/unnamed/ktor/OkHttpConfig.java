// Stands in for io.ktor.client.engine.okhttp.OkHttpConfig's default configuration step (a,
// MultiTaskFunction: the lambda that sets up a new OkHttp client builder) and its addInterceptor
// and addNetworkInterceptor steps (b, c: ConfigInvoker) under the lowered code's names: the served
// Ktor keeps those lambdas private, so the members here run the served ones.
package unnamed.ktor;

import java.lang.reflect.Method;

import kotlin.Unit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import unnamed.ResultFactory;

public final class OkHttpConfig {
    private OkHttpConfig() {
    }

    public static Unit a(OkHttpClient.Builder builder) {
        try {
            Method step = io.ktor.client.engine.okhttp.OkHttpConfig.class.getDeclaredMethod("config$lambda$0", OkHttpClient.Builder.class);
            step.setAccessible(true);
            return (Unit) step.invoke(null, builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Unit b(ResultFactory interceptor, OkHttpClient.Builder builder) {
        return interceptorStep("addInterceptor$lambda$0", interceptor, builder);
    }

    public static Unit c(ResultFactory interceptor, OkHttpClient.Builder builder) {
        return interceptorStep("addNetworkInterceptor$lambda$0", interceptor, builder);
    }

    private static Unit interceptorStep(String name, ResultFactory interceptor, OkHttpClient.Builder builder) {
        try {
            Method step = io.ktor.client.engine.okhttp.OkHttpConfig.class.getDeclaredMethod(name, Interceptor.class, OkHttpClient.Builder.class);
            step.setAccessible(true);
            return (Unit) step.invoke(null, (Interceptor) interceptor::provide, builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
