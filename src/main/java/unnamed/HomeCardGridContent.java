/*
 * Turns a list of home cards into lazy-list items. invoke adds one item per card, keyed by the
 * card's id. Each item composes MusicUiHelpers.HomeCardTile at a fixed 160 by 112 size, with a
 * TrackAction built from the card and both click callbacks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.HomeCardDto;

/** The row of MusicUiHelpers.HomeCardGrid (kind 16): a tile for each card, by its id, opening it when tapped. */
public final class HomeCardGridContent implements Function1 {
    private final List cards;
    private final Function1 onGenreClick;
    private final Function2 onCardClick;

    public HomeCardGridContent(List cards, Function1 onGenreClick, Function2 onCardClick, byte kind) {
        this.cards = cards;
        this.onGenreClick = onGenreClick;
        this.onCardClick = onCardClick;
    }

    @Override
    public Object invoke(Object scopeObj) {
        LazyListScope scope = (LazyListScope) scopeObj;
        // An empty list adds no items. Card ids become item keys, so they must differ from one
        // another.
        for (int i = 0; i < cards.size(); i++) {
            HomeCardDto card = (HomeCardDto) cards.get(i);
            // This takes a fresh copy of i on each pass, because the anonymous class below can
            // only capture effectively final locals.
            int index = i;
            scope.item(card.getId(), null, (Function3) new ComposableLambda2(true, 1603405613, new Function3() {
                @Override
                public Object invoke(Object item, Object composer, Object changed) {
                    Modifier2 size = ModifierFactory.height(ModifierFactory.width(ModifierCompanion.DEFAULT, 160.0f), 112.0f);
                    MusicUiHelpers.HomeCardTile(card, index, size, new TrackAction(card, onGenreClick, onCardClick, (byte) 11), (Composer) composer, 0);
                    return Unit.INSTANCE;
                }
            }));
        }
        return Unit.INSTANCE;
    }
}
