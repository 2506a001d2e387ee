/*
 * Draws an icon and label pair inside a composer pass, skipping the group when the composer says
 * the pass need not run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A button's content: its icon, then its label; both dimmed while the flag holds the button busy. */
public final class TextLabelContent implements Function2 {
    private final LabelStyle icon;
    private final String label;
    private final boolean flag;

    public TextLabelContent(LabelStyle icon, String label, boolean flag) {
        this.icon = icon;
        this.label = label;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is true unless the low two bits of changed equal 2, and bit 0 goes as
        // the flags, e.g. changed 2 passes false and 0.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // One tint is computed from the scheme's primary, alpha 0.38 while flag is set and 1.0
            // otherwise, and used for both the icon and the text so they dim together.
            long tint = HashSeed.withAlpha(flag ? 0.38F : 1.0F, m19.f(composer).primary);
            IconKt.icon(icon, null, null, tint, composer, 48, 4);
            TextComposable.text(label, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
