package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.HomeCardDto;

/**
 * Opens a home card (kind 11): a ready card (the backend's, genres included) and any card that is
 * no genre opens its collection through onCardClick with its id and title; a fallback genre card
 * (not ready) with a slug starts that genre through onGenreClick.
 */
public final class TrackAction implements Function0 {
    private final HomeCardDto card;
    private final Function1 onGenreClick;
    private final Function2 onCardClick;

    public TrackAction(HomeCardDto card, Function1 onGenreClick, Function2 onCardClick, byte kind) {
        this.card = card;
        this.onGenreClick = onGenreClick;
        this.onCardClick = onCardClick;
    }

    @Override
    public Object invoke() {
        String slug = card.getSlug();
        if (!card.getReady() && card.getKind().endsWith("genre") && slug != null && !slug.isEmpty()) {
            onGenreClick.invoke(slug);
        } else {
            onCardClick.invoke(card.getId(), card.getTitle());
        }
        return Unit.INSTANCE;
    }
}
