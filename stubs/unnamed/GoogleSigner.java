package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Stands in for Play services' GoogleSignatureVerifier (not served) under the name GoogleSigner:
 * one verifier per process, holding the application context. It knows no Google certificate, so
 * no package is ever found to carry Google's signature: the check stays in force and nothing
 * passes it.
 */
public final class GoogleSigner {
    private static GoogleSigner instance;

    public final Context context;

    private GoogleSigner(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleSigner getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleSigner(context);
        }
        return instance;
    }

    /** Whether the package is signed with one of Google's release keys (or, with testKeys, test keys): never. */
    public static boolean hasGoogleSignature(PackageInfo packageInfo, boolean testKeys) {
        return false;
    }
}
