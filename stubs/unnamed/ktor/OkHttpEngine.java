// Stands in for io.ktor.client.engine.okhttp.OkHttpEngine's client cache close step (l,
// MultiTaskFunction: the lambda that shuts a cached OkHttp client down when it leaves the cache)
// under the lowered code's name: the served Ktor keeps that lambda private, so the member here runs
// the served one.
package unnamed.ktor;

import java.lang.reflect.Method;

import kotlin.Unit;
import okhttp3.OkHttpClient;

public final class OkHttpEngine {
    private OkHttpEngine() {
    }

    public static Unit l(OkHttpClient client) {
        try {
            Method step = io.ktor.client.engine.okhttp.OkHttpEngine.class.getDeclaredMethod("clientCache$lambda$0", OkHttpClient.class);
            step.setAccessible(true);
            return (Unit) step.invoke(null, client);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
