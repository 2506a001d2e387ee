/*
 * Holds one of two composable bodies, picked by kind. Kind 10 calls the genre card again with its
 * saved arguments. Any other kind lays out a full-width row of two clickable icons of size 40 that
 * run the back and forward callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.HomeCardDto;

/**
 * Kind 10: restart block of MusicUiHelpers.GenreCard. Kind 0: the content of
 * MusicUiHelpers.RowActionIcons, a row of a back and a forward button.
 */
public final class GenreCardUpdate implements Function2 {
    private final byte kind;
    /**
     * The same slots mean different things per constructor: card, modifier and click for the
     * restart; forward, back and colour scheme for the icon row.
     */
    private final Object first, second, third;
    private final int changed;

    public GenreCardUpdate(HomeCardDto card, Modifier2 modifier, Function0 onClick, int changed, byte kind) {
        this.kind = kind;
        this.first = card;
        this.second = modifier;
        this.third = onClick;
        this.changed = changed;
    }

    public GenreCardUpdate(Function0 onForward, Function0 onBack, ColorScheme colors) {
        this.kind = 0;
        this.first = onForward;
        this.second = onBack;
        this.third = colors;
        this.changed = 0;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The restart path ignores the flags passed in and sends the saved changed value with its
        // low bit set (4 becomes 5) through Bits.updateChangedFlags.
        if (kind == 10) {
            MusicUiHelpers.GenreCard((HomeCardDto) first, (Modifier2) second, (Function0) third, composer, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedObj;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ColorScheme colors = (ColorScheme) third;
            // second holds the back callback because the icon-row constructor stores onBack there,
            // and first holds the forward one; swapping them would swap what the buttons do.
            Modifier2 back = ButtonLayouts.clickable(ModifierFactory.size(ModifierCompanion.DEFAULT, 40.0f), true, null, null, (Function0) second, 14);
            Modifier2 forward = ButtonLayouts.clickable(ModifierFactory.size(ModifierCompanion.DEFAULT, 40.0f), true, null, null, (Function0) first, 14);
            HomeUiContent.row(composer, ModifierFactory.fillMaxWidth(ModifierCompanion.DEFAULT, 1.0f), new ComposableLambda2(true, 1496840576, new Function2() {
                @Override
                public Object invoke(Object c, Object ignored) {
                    // The back icon is emitted before the forward one, so it comes first in the
                    // row; both are tinted with the scheme's onSurface.
                    IconKt.icon(null, "Назад", back, colors.onSurface, (Composer) c, 48, 0);
                    IconKt.icon(null, "Вперёд", forward, colors.onSurface, (Composer) c, 48, 0);
                    return Unit.INSTANCE;
                }
            }));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
