/*
 * Builds a binding between a view and a callback. It marks the view for autofill and captures the
 * view's AutofillId, which must be non-null.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillBinder {
    public final AutofillId autofillId;
    public final AutofillCallback callback;
    public final AutofillView view;

    public AutofillBinding(AutofillView AutofillView, AutofillCallback AutofillCallback) {
        this.view = AutofillView;
        this.callback = AutofillCallback;
        AutofillView.setImportantForAutofill(1);
        AutofillId autofillId = AutofillView.getAutofillId();
        // A null id aborts construction, so every built instance holds a non-null autofillId.
        if (autofillId == null) {
            throw Errors.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
