package unnamed;

import android.view.ViewGroup;

/** Stands in for androidx.activity.compose's content layout parameters (not served): wrap content. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(-2, -2);
}
