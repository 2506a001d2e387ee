// Stands in for androidx.core.os.BundleCompat (androidx.core, not served): typed list reads.
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;


/**
 * Uses the typed read from API 33, where BundleCompat waits until 34.
 */
public final class BundleReader {
    private BundleReader() {
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableList(Bundle bundle, String key, Class<T> cls) {
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelableArrayList(key, cls);
        }
        return bundle.getParcelableArrayList(key);
    }
}
