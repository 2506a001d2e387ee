// Stands in for io.ktor.client.plugins.api's MonitoringEvent hook subscription block under the
// lowered code's name (ClientFunction): the served library keeps that lambda private, so the member
// here runs the served one (PrivateLambda).
package unnamed.ktor;

import kotlin.jvm.functions.Function1;

public final class MonitoringEvent {
    private MonitoringEvent() {
    }

    /** Hands the monitored event's value to the handler. */
    public static Object a(Object value, Function1 handler) {
        return PrivateLambda.call("io.ktor.client.plugins.api.MonitoringEvent", "install$lambda$0", handler, value);
    }
}
