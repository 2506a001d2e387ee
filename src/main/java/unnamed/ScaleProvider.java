/*
 * Single-method interface that returns a float scale for a given Android Context.
 */
package unnamed;

import android.content.Context;

public interface ScaleProvider {
    float getScale(Context context);
}
