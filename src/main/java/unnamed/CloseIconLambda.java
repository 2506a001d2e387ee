/*
 * Draws a 40-unit square close icon whose click runs the captured onClose, gated by the captured
 * enabled flag. When the composer says the block may be skipped, it jumps to the group end instead
 * of drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The content of MusicUiHelpers.CloseButton: a close icon that runs onClose when tapped while enabled (kind 4). */
public final class CloseIconLambda implements Function2 {
    private final Function0 onClose;
    private final boolean enabled;

    public CloseIconLambda(Function0 onClose, boolean enabled, byte kind) {
        this.onClose = onClose;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        // The body runs only when shouldExecute allows it. A skip keeps the previous output
        // through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier2 modifier = ButtonLayouts.clickable(ModifierFactory.size(ModifierCompanion.DEFAULT, 40.0f), enabled, null, null, onClose, 14);
            IconKt.icon(null, "Закрыть", modifier, 0L, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
