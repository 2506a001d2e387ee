/*
 * Lays out a snackbar's parts in a fixed order: the icon, the tappable text surface, the progress,
 * then the action button. Each optional part whose captured value is null is left out.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of SketchComponentsKt's SketchSnackbar: its icon, when it has one, in the snackbar's
 * colour; the message and the description, which run onClick when tapped; the progress, when one
 * is given; and the action button, when there is both a label and an action.
 */
public final class SnackbarContentLambda implements Function2 {
    public final Float progress;
    public final long color;
    public final String actionLabel;
    public final Function0 onAction;
    public final j13 icon;
    public final Function0 onClick;
    public final String message;
    public final String description;

    public SnackbarContentLambda(Float progress, long color, String actionLabel, Function0 onAction, j13 icon, Function0 onClick,
            String message, String description) {
        this.progress = progress;
        this.color = color;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.icon = icon;
        this.onClick = onClick;
        this.message = message;
        this.description = description;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        // This is the same flag test as the chip: changed 2 passes (0, false) to R, and when R is
        // false U runs instead of the layout.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            if (this.icon != null) {
                IconKt.Icon(this.icon, null, null, this.color, composer, 0, 0);
            }
            // These are copied to locals so the inner text lambda captures the two strings
            // themselves rather than reading them through this.
            String message = this.message;
            String description = this.description;
            ButtonKt.surface(null, null, 0.0F, null, this.onClick, true, (Function2) (c, ch) -> {
                androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) c, "Text", null, message);
                // A null description emits only the message, so the surface holds one Text node
                // instead of two.
                if (description != null) {
                    androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) c, "Text", null, description);
                }
                return Unit.INSTANCE;
            }, composer, 0, 0);
            if (this.progress != null) {
                // The fraction is scaled to a whole percent: 0.456 becomes 45.6 and rounds to 46.
                // The null check above guards the unboxing of the Float.
                HomeUiContent.progress(composer, null, Math.round(this.progress * 100.0F));
            }
            // Both the label and the action must be non-null, so a label without onAction shows no
            // button.
            if (this.actionLabel != null && this.onAction != null) {
                ButtonKt.labelButton(this.actionLabel, null, this.onAction, true, composer, 0, 0);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
