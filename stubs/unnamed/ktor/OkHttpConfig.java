// Stands in for io.ktor.client.engine.okhttp.OkHttpConfig's default configuration step (a,
// MultiTaskFunction: the lambda that sets up a new OkHttp client builder) under the lowered code's
// name: the served Ktor keeps that lambda private, so the member here runs the served one.
package unnamed.ktor;

import java.lang.reflect.Method;

import kotlin.Unit;
import okhttp3.OkHttpClient;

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
}
