// Stands in for androidx.profileinstaller's ProfileInstaller (not served): writeProfile hands the
// install's result to the diagnostics callback on the executor. There is no ART here to hand a
// baseline profile to, so the result is always that no profile is found (as ProfileInstallReceiver
// answers); EMPTY_DIAGNOSTICS ignores what it is told.
package androidx.profileinstaller;

import android.content.Context;
import java.io.Serializable;
import java.util.concurrent.Executor;
import unnamed.DiagnosticsListener;

public final class ProfileInstaller {
    public static final DiagnosticsListener EMPTY_DIAGNOSTICS = new DiagnosticsListener() {
        @Override public void reportResult(int code, Serializable data) {}
        @Override public void onProfileCompressed() {}
    };

    private ProfileInstaller() {}

    public static void writeProfile(Context context, Executor executor, DiagnosticsListener diagnostics, boolean forceWriteProfile) {
        executor.execute(() -> diagnostics.reportResult(ProfileInstallReceiver.RESULT_BASELINE_PROFILE_NOT_FOUND, null));
    }
}
