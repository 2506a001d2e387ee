// Stands in for io.ktor.util.logging's KtorSimpleLogger logger step (a, StringSupplier: the lazy
// lambda that looks the named slf4j logger up) under the lowered code's name: the served Ktor keeps
// that lambda private, so the member here runs the served one.
package unnamed.ktor;

import java.lang.reflect.Method;

public final class KtorSimpleLogger {
    private KtorSimpleLogger() {
    }

    public static Object a(String name) {
        try {
            Class<?> logger = Class.forName("io.ktor.util.logging.KtorSimpleLoggerJvmKt$KtorSimpleLogger$3");
            Method step = logger.getDeclaredMethod("logger_delegate$lambda$0", String.class);
            step.setAccessible(true);
            return step.invoke(null, name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
