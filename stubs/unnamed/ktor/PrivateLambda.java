// Runs a served library's private lambda body (the private static method its compiler made for a
// lambda) by name: the lowered code calls those bodies directly under invented members, and the
// served jars keep them private, so the thin classes of this package hand on through here.
package unnamed.ktor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PrivateLambda {
    private PrivateLambda() {
    }

    public static Object call(String owner, String name, Object... args) {
        try {
            for (Method method : Class.forName(owner).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(owner + "." + name);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
