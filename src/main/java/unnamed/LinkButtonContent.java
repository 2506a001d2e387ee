/*
 * Draws the link button's icon at 24 by 24 in the given tint, with the label as its content
 * description, or lets the composer skip the body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of MusicUiHelpers.LinkButton: its icon in the tint, described by the label (kind 2). */
public final class LinkButtonContent implements Function2 {
    private final long tint;
    private final String label;

    public LinkButtonContent(byte kind, long tint, String label) {
        this.tint = tint;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        // Bit 0 of flags is passed on, and the low two bits being anything but 2 passes true, so
        // the composer decides whether to redraw.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            IconKt.icon(null, label, ModifierFactory.size(ModifierCompanion.DEFAULT, 24.0f), tint, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
