package unnamed;

import android.content.pm.PackageInstaller;

/** Install session settings that need API 31 and up. */
public final class InstallerCompat {
    private InstallerCompat() {
    }

    /** An update of this app installs without asking again when the system allows it. */
    public static void applyApiSpecificParams(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
