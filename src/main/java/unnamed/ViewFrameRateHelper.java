/*
 * Passes a requested frame rate straight to an Android view.
 */
package unnamed;

import android.view.View;

public abstract class ViewFrameRateHelper {
    public static final void setFrameRate(View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
