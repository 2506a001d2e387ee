/*
 * Forwards a dialog cancel event to its CancelOwner, but only while the owner holds a dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CancelOwner owner;

    public DialogCancelListener(CancelOwner cancelOwner) {
        this.owner = cancelOwner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CancelOwner cancelOwner = this.owner;
        // The owner's w0 is passed on, not the received dialogInterface; if w0 is null, the event
        // is dropped.
        Dialog dialog = cancelOwner.w0;
        if (dialog != null) {
            cancelOwner.onCancel(dialog);
        }
    }
}
