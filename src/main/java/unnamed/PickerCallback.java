/*
 * Callbacks from a picker: one when it is dismissed without a pick, and one carrying the picked
 * Uri and result.
 */
package unnamed;

import android.net.Uri;

public interface PickerCallback {

    void onDismissed();

    boolean onPicked(Uri uri, PickResult result, boolean flag);
}
