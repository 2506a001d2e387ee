package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose Material 3's Snackbar surface content (its one-row layout; the library is not served for
 * Android): the text, action and dismiss action laid out by ImportJobUiKt.snackbarRow with the
 * label style for the action.
 */
public final class SnackbarBody implements Function2 {
    public final ComposableContent action;
    public final ComposableContent content;
    public final ComposableContent dismissAction;
    public final long actionContentColor;
    public final long dismissActionContentColor;

    public SnackbarBody(ComposableContent action, ComposableContent content, ComposableContent dismissAction,
            long actionContentColor, long dismissActionContentColor) {
        this.action = action;
        this.content = content;
        this.dismissAction = dismissAction;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            TextStyle actionTextStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).labelLarge;
            ImportJobUiKt.snackbarRow(content, action, dismissAction, actionTextStyle, actionContentColor,
                    dismissActionContentColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
