package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Trace;

/**
 * Stands in for androidx.core's version-specific helpers (TraceApi29Impl, ServiceCompat's Api29Impl
 * and Api34Impl; not served) under the merged name TraceApi: async trace sections and the trace
 * check through android.os.Trace, and startForeground with a service type.
 */
public final class TraceApi {
    private TraceApi() {
    }

    public static void asyncTraceBegin(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void asyncTraceEnd(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static boolean isTagEnabled() {
        return Trace.isEnabled();
    }

    public static void startForegroundApi29(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }

    public static void startForegroundApi34(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
