// Stands in for io.ktor.network.util's createTimeout clock step (UtilsKt.a, DefaultValueSupplier: the
// default lambda that reads the current time in milliseconds) under the lowered code's name: the
// served Ktor keeps that lambda private, so the member here runs the served one.
package unnamed.ktor;

import java.lang.reflect.Method;

public final class NetworkUtilsKt {
    private NetworkUtilsKt() {
    }

    public static long a() {
        try {
            Method step = io.ktor.network.util.UtilsKt.class.getDeclaredMethod("createTimeout$lambda$0");
            step.setAccessible(true);
            return (Long) step.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
