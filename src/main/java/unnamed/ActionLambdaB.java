/*
 * Shows the text "Позже", made clickable with onDismiss as its click action, when the composer
 * says to run; otherwise it skips to the group's end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The dismiss button of the update banner (kind 2): tapping it runs onDismiss. */
public final class ActionLambdaB implements Function2 {
    private final Function0 onDismiss;

    public ActionLambdaB(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        // Bit 0 of the changed flags is passed on, and the second argument is false only when the
        // low two bits equal 2: flags 6 gives false, flags 0 or 1 gives true.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextComposable.text("Позже", ButtonLayouts.clickable(ModifierCompanion.DEFAULT, true, null, null, onDismiss, 14), 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
