/*
 * Draws a button's label as its one-based number, so index 0 shows "1". Selected buttons use the
 * primary colour with bold weight, others use onSurfaceVariant with medium weight. Compact buttons
 * drop the 12 padding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of MusicUiHelpers.ActionIconButton: the button's number, in the primary colour when
 * selected; compact (flag) buttons leave out the padding.
 */
public final class IconLambda implements Function2 {
    private final boolean compact, selected, lightBackground;
    private final ColorScheme colors;
    private final int index;

    public IconLambda(boolean compact, boolean selected, ColorScheme colors, boolean lightBackground, int index) {
        this.compact = compact;
        this.selected = selected;
        this.colors = colors;
        this.lightBackground = lightBackground;
        this.index = index;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        // Runs the body unless bit 2 is set while bit 1 is clear; in that case the composer skips
        // past the group.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            long color = selected ? colors.primary : colors.onSurfaceVariant;
            Modifier2 modifier = compact ? ModifierCompanion.DEFAULT : ListPager.padding(ModifierCompanion.DEFAULT, 12.0f);
            // String.valueOf gives the number in decimal, so index 9 shows "10".
            TextComposable.text(String.valueOf(index + 1), modifier, color, 0L, selected ? FontWeightSpec.BOLD : FontWeightSpec.MEDIUM, null, 0L,
                null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
