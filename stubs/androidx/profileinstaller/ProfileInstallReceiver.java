// Stands in for androidx.profileinstaller's ProfileInstallReceiver (not served): the receiver a
// profile install request is sent to, its result code set by the diagnostics callback. There is no
// ART here to hand a baseline profile to, so a request finds no profile to install.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /** RESULT_BASELINE_PROFILE_NOT_FOUND */
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    @Override
    public void onReceive(Context context, Intent intent) {
        setResultCode(RESULT_BASELINE_PROFILE_NOT_FOUND);
    }
}
