/*
 * Runs one of three measurement-service calls later, reading the host's service only when the task
 * executes. The constructor used fixes the kind and the payload's type. Kind 0 clears a
 * conditional user property with a Bundle, kind 1 reads conditional user properties into a
 * BundleReceiver, and kind 2 sets the current screen from a ScreenInfo. execute dispatches on
 * kind, and onCancelled lets the kind 1 read still answer its receiver.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask extends ReportingRunnable {
    public final byte kind;
    public final String firstText;
    public final String secondText;
    public final Object payload;
    public final MeasurementHost host;

    /**
     * This constructor and the Bundle one differ only in their last parameter's type, so the
     * static type of that argument picks kind 1 or kind 0.
     */
    public AnalyticsTask(MeasurementHost measurementHost, String str, String str2, BundleReceiver bundleReceiver) {
        super(measurementHost, true);
        kind = 1;
        firstText = str;
        secondText = str2;
        payload = bundleReceiver;
        Objects.requireNonNull(measurementHost);
        host = measurementHost;
    }

    /**
     * Unlike the other constructors, this one takes the payload second and the two strings last;
     * execute passes them on after the ScreenInfo in the same order.
     */
    public AnalyticsTask(MeasurementHost measurementHost, ScreenInfo screenInfo, String str, String str2) {
        super(measurementHost, true);
        kind = 2;
        payload = screenInfo;
        firstText = str;
        secondText = str2;
        Objects.requireNonNull(measurementHost);
        host = measurementHost;
    }

    public AnalyticsTask(MeasurementHost measurementHost, String str, String str2, Bundle bundle) {
        super(measurementHost, true);
        kind = 0;
        firstText = str;
        secondText = str2;
        payload = bundle;
        Objects.requireNonNull(measurementHost);
        host = measurementHost;
    }

    @Override
    public final void execute() {
        // Any kind other than 0 or 1 takes the default branch and casts payload to ScreenInfo.
        // The time is ReportingRunnable's, when the task was made.
        switch (kind) {
            case 0:
                {
                    MeasurementService service = host.service;
                    AppHelpers2.checkNotNull(service);
                    // The kind 0 constructor stored payload as a Bundle, so this cast matches the
                    // kind.
                    service.clearConditionalUserProperty(firstText, secondText, (Bundle) payload);
                    return;
                }
            case 1:
                {
                    MeasurementService service = host.service;
                    AppHelpers2.checkNotNull(service);
                    service.getConditionalUserProperties(firstText, secondText, (BundleReceiver) payload);
                    return;
                }
            default:
                {
                    MeasurementService service = host.service;
                    AppHelpers2.checkNotNull(service);
                    service.setCurrentScreenByScionActivityInfo((ScreenInfo) payload, firstText, secondText, createdAtMillis);
                    return;
                }
        }
    }

    @Override
    public final void onCancelled() {
        // Cancelled or failed (ReportingRunnable runs onCancelled for both), only the read (kind 1)
        // replies, sending null, so its receiver still gets an answer. The other kinds fail silently.
        switch (kind) {
            case 1:
                ((BundleReceiver) payload).send(null);
                return;
            default:
                return;
        }
    }
}
