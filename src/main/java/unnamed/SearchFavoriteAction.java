/*
 * Composable lambda with two kinds set by its constructor. Kind 0 draws a favorite toggle button
 * whose click callback is remembered and rebuilt only when an input changes. Kind 1 forwards
 * everything to selectableSearchItemCard. The items, extra and callback fields hold different
 * types per kind (a TrackItem, Map and LibraryStore for kind 0; a List, String and Function0 for
 * kind 1), and invoke casts them back according to kind.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.SearchItem;

public final class SearchFavoriteAction implements Function2 {
    public final byte kind;
    public final SearchItem searchItem;
    public final Object items;
    public final String query;
    public final boolean isFavorite;
    public final Object extra;
    public final Function1 onToggle;
    public final Object callback;

    public SearchFavoriteAction(
        LibraryStore store,
        TrackItem track,
        String query,
        Map player,
        Function1 onToggle,
        SearchItem searchItem,
        boolean isFavorite
    ) {
        this.kind = 0;
        this.isFavorite = isFavorite;
        this.items = track;
        this.onToggle = onToggle;
        this.searchItem = searchItem;
        this.extra = player;
        this.callback = store;
        this.query = query;
    }

    /**
     * The final int parameter is never read.
     */
    public SearchFavoriteAction(
        SearchItem searchItem,
        List items,
        String query,
        boolean isFavorite,
        String extra,
        Function1 onToggle,
        Function0 callback,
        int unused
    ) {
        this.kind = 1;
        this.searchItem = searchItem;
        this.items = items;
        this.query = query;
        this.isFavorite = isFavorite;
        this.extra = extra;
        this.onToggle = onToggle;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composable, Object params) {
        xm2 composer;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object extra = this.extra;
        Object items = this.items;
        switch (kind) {
            case 0: {
                TrackItem track = (TrackItem) items;
                Map player = (Map) extra;
                LibraryStore store = (LibraryStore) callback;
                composer = (xm2) composable;
                int flags = (Integer) params;
                boolean enabled = true;
                // Worked example: flags 2 gives R(0, false) and flags 3 gives R(1, true); when R
                // returns false, U is called and nothing is drawn.
                if (!composer.R(flags & 1, (flags & 3) != 2)) {
                    composer.U();
                    return unit;
                }
                boolean isFavorite = this.isFavorite;
                IconVector icon;
                String label;
                if (isFavorite) {
                    icon = CoroutineActiveCheck.getFavoriteIcon();
                    label = "Убрать из избранного";
                } else {
                    icon = AppUtils2.getFavoriteBorderIcon();
                    label = "В избранное";
                }
                // With no track, the button stays enabled only when the item is already a
                // favorite, so removing it is still offered.
                if (track == null && !isFavorite) {
                    enabled = false;
                }
                boolean favoriteChanged = composer.g(isFavorite);
                Function1 onToggle = this.onToggle;
                // Bitwise | instead of || makes every composer check run on each pass, even after
                // one has already reported a change.
                boolean toggleChanged = favoriteChanged | composer.f(onToggle);
                SearchItem searchItem = this.searchItem;
                boolean argsChanged = toggleChanged | composer.h(searchItem) | composer.h(player) | composer.h(track) | composer.h(store);
                String query = this.query;
                boolean changed = argsChanged | composer.f(query);
                Object remembered = composer.O();
                // The callback is rebuilt when any input changed or when nothing has been stored
                // yet, and is then saved with j0 for later passes.
                if (changed || remembered == ComposeDefaults.EMPTY) {
                    remembered = new ToggleFavoriteCallback(store, track, query, player, onToggle, searchItem, isFavorite);
                    composer.j0(remembered);
                }
                SearchRowsKt.favoriteButton(icon, label, isFavorite, enabled, (Function0) remembered, composer, 0);
                return unit;
            }

        default: {
                List list = (List) items;
                String extraText = (String) extra;
                Function0 onClick = (Function0) callback;
                composer = (xm2) composable;
                // Kind 1 passes every field through unchanged, with items cast to List and
                // callback cast to the click Function0.
                SearchUiUtils.selectableSearchItemCard(this.searchItem, list, this.query, this.isFavorite, extraText, this.onToggle, onClick, composer, BitMaskHelper.updateFlags(3073));
                return unit;
            }
        }
    }
}
