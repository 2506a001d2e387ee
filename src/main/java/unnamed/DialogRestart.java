/*
 * Holds the arguments and flags SketchDialog had in one composition, and calls SketchDialog again
 * with them whenever invoked with a composer; the Unit it returns only fills the Function2
 * signature.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchDialog with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class DialogRestart implements Function2 {
    public final Function0 onDismiss;
    public final rb1 confirmButton;
    public final vi4 modifier;
    public final rb1 dismissButton;
    public final rb1 title;
    public final rb1 text;
    public final ev1 properties;
    public final int changed;
    /**
     * Passed on unchanged, unlike changed, which is reworked on each restart.
     */
    public final int defaults;

    public DialogRestart(Function0 onDismiss, rb1 confirmButton, vi4 modifier, rb1 dismissButton, rb1 title, rb1 text, ev1 properties, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.properties = properties;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer comes in as the first Function2 argument and is handed straight to
        // SketchDialog.
        xm2 composer = (xm2) obj;
        // Bit 0 is set before Bits.updateChangedFlags reworks the captured flags; in Compose's
        // restart convention that bit asks for a forced recomposition of the call.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.SketchDialog(this.onDismiss, this.confirmButton, this.modifier, this.dismissButton, this.title, this.text, this.properties, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
