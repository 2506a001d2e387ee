package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Stands in for androidx.lifecycle's ViewTreeViewModelStoreOwner (not served): the owner tagged on the view or its nearest parent. */
public final class ViewTreeHelper {
    public static final Object findViewModelStoreOwner(View view) {
        while (view != null) {
            Object owner = view.getTag(com.talvador.music.R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
