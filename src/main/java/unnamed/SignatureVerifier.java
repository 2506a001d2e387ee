package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The installer-signature check of a downloaded update: the APK must be signed with exactly the
 * certificates of the installed app. An APK that cannot be read, or has no signatures, fails.
 */
public final class SignatureVerifier {
    private SignatureVerifier() {
    }

    public static boolean hasMatchingSignatures(Context context, File apkFile) {
        try {
            PackageManager pm = context.getPackageManager();
            int flags = PackageManager.GET_SIGNING_CERTIFICATES;
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), flags);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), flags);
            Signature[] apk = signatures(archive);
            Signature[] app = signatures(installed);
            if (apk == null || app == null || apk.length == 0 || app.length == 0) return false;
            return new HashSet<>(Arrays.asList(apk)).equals(new HashSet<>(Arrays.asList(app)));
        } catch (Exception e) {
            return false;
        }
    }

    private static Signature[] signatures(PackageInfo info) {
        if (info == null) return null;
        SigningInfo signing = info.signingInfo;
        if (signing == null) return null;
        return signing.hasMultipleSigners() ? signing.getApkContentsSigners() : signing.getSigningCertificateHistory();
    }
}
