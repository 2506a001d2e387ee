// Stands in for io.ktor.openapi.Servers.Builder's server step (Builder.a, MultiFunctionMapper: the
// default configuration block of server(url), which sets nothing) under the lowered code's name: the
// served Ktor keeps that lambda private, so the member here runs the served one.
package unnamed.ktor;

import java.lang.reflect.Method;

import kotlin.Unit;

public final class Servers {
    private Servers() {
    }

    public static final class Builder {
        private Builder() {
        }

        public static Unit a(io.ktor.openapi.Server.Builder server) {
            try {
                Method step = io.ktor.openapi.Servers.Builder.class.getDeclaredMethod("server$lambda$0", io.ktor.openapi.Server.Builder.class);
                step.setAccessible(true);
                return (Unit) step.invoke(null, server);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
