/*
 * Draws a genre card's inside: a full-size box filled either with the genre's drawable or with the
 * accent colour, then the card's title on top of it. When the composer reports nothing to redo,
 * the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.HomeCardDto;

/**
 * The content of MusicUiHelpers.GenreCard: the genre's artwork (a drawable, when the genre has one)
 * behind its title in the text colour chosen for it; accent is the card's colour.
 */
public final class GenreCardContent implements Function2 {
    /**
     * Null picks the plain accent fill instead of the artwork.
     */
    private final Integer drawable;
    private final long accent;
    private final Object theme;
    private final HomeCardDto card;
    private final long textColor;

    public GenreCardContent(Integer drawable, long accent, Object theme, HomeCardDto card, long textColor) {
        this.drawable = drawable;
        this.accent = accent;
        this.theme = theme;
        this.card = card;
        this.textColor = textColor;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        // The composer gets the low bit of the changed flags and whether the two low bits differ
        // from 2; when it declines, skipToGroupEnd keeps what the group drew last time.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier2 fill = ModifierFactory.fillMaxSize(ModifierCompanion.DEFAULT, 1.0f);
            if (drawable != null) {
                BoxKt2.box(AppHelpers3.backgroundBrush(fill, drawable, null, 6), composer, 0);
            } else {
                BoxKt2.box(AppHelpers3.backgroundColor(fill, accent, null), composer, 0);
            }
            // The title is padded by 12 from the card's edges, set in bold and painted with
            // textColor, whichever background was chosen.
            TextComposable.text(card.getTitle(), ListPager.padding(ModifierCompanion.DEFAULT, 12.0f), textColor, 0L, FontWeightSpec.BOLD, null, 0L,
                null, 0L, 2, false, 2, 0, null, null, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
