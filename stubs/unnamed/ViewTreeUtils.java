// Stands in for androidx.core's view-parent lookup used by the view-tree owner searches.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
