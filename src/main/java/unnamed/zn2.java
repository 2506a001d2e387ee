/*
 * Creates two Bundles from y68.R() and sets c to v32.w.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class zn2 {
    public final Bundle a;
    public final Bundle b;
    public final Set c;

    public zn2() {
        Bundle requestData = y68.R();
        Bundle candidateData = y68.R();
        this.a = requestData;
        this.b = candidateData;
        this.c = v32.w;
        // Both bundles receive identical defaults: auto-select disallowed and a type priority of
        // 500.
        this.a.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        this.b.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        this.a.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 500);
        this.b.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 500);
    }
}
