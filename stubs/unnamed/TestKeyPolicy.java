package unnamed;

import android.content.Context;

/**
 * Stands in for Play services' GooglePlayServicesUtilLight.honorsDebugCertificates (not served)
 * under the name TestKeyPolicy: whether test-key signatures may count as Google's. This build
 * accepts none.
 */
public final class TestKeyPolicy {
    private TestKeyPolicy() {
    }

    public static boolean isAllowed(Context context) {
        return false;
    }
}
