// Stands in for emoji2's API 28 config helper: reads the signing certificates through the newer package API.
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class ApiLevel28Helper extends EmptyMarker2 {
    public ApiLevel28Helper(byte kind) {
        super(kind);
    }

    @Override
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
