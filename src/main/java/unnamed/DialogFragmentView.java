/*
 * Wraps a fragment and answers view lookups for it according to kind. Kind 0, from the
 * two-argument constructor, looks views up in the hosting fragment's dialog, while kind 1 has no
 * view of its own.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogFragmentView extends AppUtils {
    public final byte kind;
    public final qi2 fragment;

    public DialogFragmentView(qi2 fragment) {
        this.kind = (byte) 1;
        this.fragment = fragment;
    }

    public DialogFragmentView(DialogHostFragment dialogFragment, DialogFragmentView dialogFragmentView) {
        this.kind = (byte) 0;
        this.fragment = dialogFragment;
    }

    @Override // unnamed.AppUtils
    public final View findViewById(int i) {
        int i2 = this.kind;
        qi2 fragment = this.fragment;
        switch (i2) {
            case 0:
                Dialog dialog = ((DialogHostFragment) fragment).dialog;
                // Before the dialog exists there is nothing to search, so the lookup returns null
                // instead of failing.
                if (dialog != null) {
                    return dialog.findViewById(i);
                }
                return null;
            default:
                throw new IllegalStateException("Fragment " + fragment + " does not have a view");
        }
    }

    @Override // unnamed.AppUtils
    public final boolean isReady() {
        // Kind 0 is ready exactly when the fragment shows a dialog; kind 1 never is.
        switch (this.kind) {
            case 0:
                return ((DialogHostFragment) this.fragment).showsDialog;
            default:
                return false;
        }
    }
}
