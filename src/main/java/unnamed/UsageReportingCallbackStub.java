/*
 * Binder stub for the Play services usage reporting callbacks. dispatchTransaction reads each
 * transaction's arguments from the incoming parcel and finishes the read before acting. Only code
 * 2 is handled: its status and selection parcel become a SettingsData in a SettingsHolder, which
 * is delivered with the status to the stored consumer, and true is returned. Codes 3 to 15 read
 * and drop their arguments and then report not implemented: code 5 throws IllegalStateException,
 * and the rest call notImplemented followed by return false. Any other code, including 1, returns
 * false.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class UsageReportingCallbackStub extends BaseStub implements IInterface {
    public final BundleConsumer consumer;

    public UsageReportingCallbackStub(final CallbackOwner owner, final BundleConsumer consumer) {
        // The interface descriptor passed to the base identifies which binder interface this stub
        // answers.
        super("com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks", (byte) 2);
        this.consumer = consumer;
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2) {
        switch (n) {
            // Unrecognised codes return false without reading the parcel.
            default: {
                return false;
            }
            case 15: {
                // Arguments are read in the order the sender wrote them; reading them out of order
                // would misparse every value that follows.
                final Status status = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                final ReportingState state = (ReportingState) ParcelHelper.readTyped(parcel, ReportingState.CREATOR);
                // finishRead runs after the last argument in every case, before any handling.
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 14: {
                final Status status2 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                final ReportingInfo info = (ReportingInfo) ParcelHelper.readTyped(parcel, ReportingInfo.CREATOR);
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 13: {
                final Status status3 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 12: {
                final Status status4 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                final ReportingResult result = (ReportingResult) ParcelHelper.readTyped(parcel, ReportingResult.CREATOR);
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 11: {
                final Status status5 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 10: {
                // Code 10 carries only a PendingIntent and no Status.
                final PendingIntent pendingIntent = (PendingIntent) ParcelHelper.readTyped(parcel, PendingIntent.CREATOR);
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented");
                return false;
            }
            case 9: {
                final Status status6 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                final ReportingState state2 = (ReportingState) ParcelHelper.readTyped(parcel, ReportingState.CREATOR);
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented");
                return false;
            }
            case 8: {
                final Status status7 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                // The int is read and dropped so the reading position reaches the following
                // ReportingState.
                parcel.readInt();
                final ReportingState state3 = (ReportingState) ParcelHelper.readTyped(parcel, ReportingState.CREATOR);
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 7: {
                final Status status8 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 6: {
                final Status status9 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                // The string list is read and dropped.
                parcel.createStringArrayList();
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 5: {
                final Status status10 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.finishRead(parcel);
                // Unlike the other codes, this one throws directly instead of calling
                // notImplemented.
                throw new IllegalStateException("Not implemented.");
            }
            case 4: {
                final Status status11 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 3: {
                final Status status12 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.finishRead(parcel);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 2: {
                final Status status13 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                final ImportSelectionParcel selection = (ImportSelectionParcel) ParcelHelper.readTyped(parcel, ImportSelectionParcel.CREATOR);
                ParcelHelper.finishRead(parcel);
                // The selection is wrapped in SettingsData and placed in a fresh holder, which
                // deliverStatusResult passes with the status to the consumer.
                final SettingsData settings = new SettingsData(selection);
                final SettingsHolder settingsHolder = new SettingsHolder();
                settingsHolder.settings = settings;

                ParcelAndComposeUtils.deliverStatusResult(status13, settingsHolder, consumer);
                // True reports the transaction as handled.
                return true;
            }
        }
    }
}
