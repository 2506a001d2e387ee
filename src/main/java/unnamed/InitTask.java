/*
 * Runnable that records SDK initialization events through a SessionController2's
 * MeasurementHelper, using the start time captured at construction. The constructor chosen fixes
 * the mode: the three-argument one yields mode 0, the two-argument one mode 1, and run switches on
 * it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class InitTask implements Runnable {
    public final SessionController2 service;
    public final long startTimeMillis;
    public final byte mode;

    public InitTask(AppMeasurementDynamiteService scheduler, SessionController2 service, long startTimeMillis) {
        this.mode = 0;
        this.service = service;
        this.startTimeMillis = startTimeMillis;
    }

    public InitTask(SessionController2 service, long startTimeMillis) {
        this.mode = 1;
        this.service = service;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        long startTime = this.startTimeMillis;
        SessionController2 sessionController = this.service;
        // Mode 0 checks the flags first; mode 1 always records the init timing
        switch (mode) {
            case 0:
                AppConfig config = sessionController.config;
                MeasurementHelper logger = sessionController.measurementHelper;
                // The two flag checks are independent: with legacyInit on and either of the other
                // two flags off, only legacy_initialize is logged.
                if (config.isEnabled(null, FlagRegistry.legacyInit)) {
                    // ensureReady is called on the logger before each logging call on every path.
                    SessionController2.ensureReady(logger);
                    logger.logEvent("legacy_initialize");
                }
                if (config.isEnabled(null, FlagRegistry.sdkInitEvent) && config.isEnabled(null, FlagRegistry.sdkInitTiming)) {
                    SessionController2.ensureReady(logger);
                    logger.logTiming(startTime, "sdk_init");
                    return;
                }
                return;
            // Any mode other than 0 lands here, and only the two-argument constructor produces
            // one.
            default:
                MeasurementHelper logger2 = sessionController.measurementHelper;
                SessionController2.ensureReady(logger2);
                logger2.logTiming(startTime, "sdk_init");
                return;
        }
    }
}
