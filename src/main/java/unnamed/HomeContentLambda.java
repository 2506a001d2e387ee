/*
 * Builds the home screen's lazy list from the state and callbacks it is handed. invoke adds a
 * shortcuts row first, then at most one loading or error item, then a selections grid, a genres
 * section and the recent listens, each only when its list has entries. The shortcuts and recent
 * rows are clickable texts, while the error item's retry only adds one to retryTick. content wraps
 * each body in a ComposableLambda2 with its own fixed key, and text calls TextComposable.text with
 * its remaining arguments fixed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.HistoryItemDto;
import music.aoi.shared.api.LibraryTrackDto;

/**
 * The home screen's list (MusicUiHelpers.HomeContent): shortcuts as its callers hand them on
 * (PlayerScreenLambda: the favourites played, with their count; "Мой поток" started; its settings;
 * the new releases); the feed's state (loading, or a failure with a retry);
 * the feed's selections as a row of tiles and its genres as rows of cards; then the recent
 * listens, each opening its album.
 */
public final class HomeContentLambda implements Function1 {
    private final List recentItems;
    private final int favoritesCount;
    private final Function0 playFavorites, startStream, openStreamSettings, openNewReleases;
    private final MutableState libraryReady, homeError, homeLoading;
    private final Integer highlightedIndex;
    private final ResultCallback openAlbum;
    private final Supplier2 retryTick;
    private final List selections, genres;
    private final Function2 onCardClick;
    private final Function1 onGenreClick;

    public HomeContentLambda(List recentItems, int favoritesCount, Function0 playFavorites, MutableState libraryReady, Integer highlightedIndex,
            Function0 startStream, Function0 openStreamSettings, Function0 openNewReleases, ResultCallback openAlbum, MutableState homeError,
            MutableState homeLoading, Supplier2 retryTick, List selections, Function2 onCardClick, Function1 onGenreClick, List genres) {
        this.recentItems = recentItems;
        this.favoritesCount = favoritesCount;
        this.playFavorites = playFavorites;
        this.libraryReady = libraryReady;
        this.highlightedIndex = highlightedIndex;
        this.startStream = startStream;
        this.openStreamSettings = openStreamSettings;
        this.openNewReleases = openNewReleases;
        this.openAlbum = openAlbum;
        this.homeError = homeError;
        this.homeLoading = homeLoading;
        this.retryTick = retryTick;
        this.selections = selections;
        this.onCardClick = onCardClick;
        this.onGenreClick = onGenreClick;
        this.genres = genres;
    }

    /**
     * Wraps an item body so the LazyListScope can compose it; each call site passes its own key
     * number.
     */
    private static Function3 content(int key, Function3 body) {
        return new ComposableLambda2(true, key, body);
    }

    /**
     * Every text on this screen goes through this one call, which varies only the string, the
     * modifier and the weight.
     */
    private static void text(String text, Modifier2 modifier, FontWeightSpec weight, Composer composer) {
        TextComposable.text(text, modifier, 0L, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 131066);
    }

    private void shortcut(int index, String label, Function0 onClick, Composer composer) {
        // The null check comes first because comparing the Integer with an int unboxes it; a null
        // highlightedIndex makes no shortcut bold. Example: highlightedIndex 2 makes "Настройки
        // потока" bold and leaves the rest medium.
        boolean highlighted = highlightedIndex != null && highlightedIndex == index;
        text(label, ButtonLayouts.clickable(ListPager.paddingHV(ModifierCompanion.DEFAULT, 12.0f, 8.0f), true, null, null, onClick, 14),
            highlighted ? FontWeightSpec.BOLD : FontWeightSpec.MEDIUM, composer);
    }

    @Override
    public Object invoke(Object scopeObj) {
        LazyListScope scope = (LazyListScope) scopeObj;
        // The shortcuts item is added on every call, whatever the feed's state, so the list always
        // holds at least this item.
        scope.item("shortcuts", null, content(-1183641082, (item, c, changed) -> {
            Composer composer = (Composer) c;
            HomeUiContent.row(composer, ModifierFactory.fillMaxWidth(ModifierCompanion.DEFAULT, 1.0f), (Function2) (rc, ignored) -> {
                // The count is joined to the label, so 5 favourites gives "Избранное · 5".
                shortcut(0, "Избранное · " + favoritesCount, playFavorites, (Composer) rc);
                shortcut(1, "Мой поток", startStream, (Composer) rc);
                shortcut(2, "Настройки потока", openStreamSettings, (Composer) rc);
                shortcut(3, "Новые релизы", openNewReleases, (Composer) rc);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
        // Loading is checked before error, so when both states are true only the loading indicator
        // shows. Both states must hold a non-null Boolean, or the unboxing throws.
        if ((Boolean) homeLoading.getValue()) {
            scope.item("loading", null, content(1029011845, (item, c, changed) -> {
                MusicUiHelpers.LoadingIndicator(0, (Composer) c);
                return Unit.INSTANCE;
            }));
        } else if ((Boolean) homeError.getValue()) {
            scope.item("error", null, content(1447262011, (item, c, changed) -> {
                Composer composer = (Composer) c;
                text("Не удалось загрузить главную", null, FontWeightSpec.MEDIUM, composer);
                // Retry only raises the shared counter by one; it starts no request from here.
                Function0 retry = () -> {
                    retryTick.setIntValue(retryTick.getIntValue() + 1);
                    return Unit.INSTANCE;
                };
                MusicUiHelpers.LinkButton("Повторить", true, retry, composer, 0, 0);
                return Unit.INSTANCE;
            }));
        }
        // Each section is added only when its list has entries, and each goes under a fixed string
        // key.
        if (!selections.isEmpty()) {
            scope.item("selections", null, content(-408214707, (item, c, changed) -> {
                MusicUiHelpers.SectionHeader("Подборки", null, (Composer) c, 6, 2);
                MusicUiHelpers.HomeCardGrid(selections, onCardClick, onGenreClick, (Composer) c, 0);
                return Unit.INSTANCE;
            }));
        }
        if (!genres.isEmpty()) {
            scope.item("genres", null, content(2002476466, (item, c, changed) -> {
                MusicUiHelpers.SectionHeader("Жанры", null, (Composer) c, 6, 2);
                MusicUiHelpers.HomeCardRows(genres, onCardClick, onGenreClick, (Composer) c, 0);
                return Unit.INSTANCE;
            }));
        }
        if (!recentItems.isEmpty()) {
            scope.item("recent", null, content(-1837563291, (item, c, changed) -> {
                MusicUiHelpers.SectionHeader("Недавнее", null, (Composer) c, 6, 2);
                return Unit.INSTANCE;
            }));
            // The header is its own item, and each listen below gets a separate item keyed by its
            // id, so every recent row is a separate lazy item.
            for (Object entry : recentItems) {
                HistoryItemDto listen = (HistoryItemDto) entry;
                LibraryTrackDto track = listen.getTrack();
                scope.item(listen.getId(), null, content(1280446178, (item, c, changed) -> {
                    Function0 open = () -> {
                        // Opens the album by its title, falling back to the track title when the
                        // album title is null. The artist, artwork, provider and album provider id
                        // are passed along as given.
                        openAlbum.invoke(track.getAlbumTitle() != null ? track.getAlbumTitle() : track.getTitle(), track.getArtistName(),
                            track.getArtworkUrl(), track.getProvider(), track.getAlbumProviderId());
                        return Unit.INSTANCE;
                    };
                    String artist = track.getArtistName();
                    // With an artist, the row reads "title — artist", such as "Song — Band"; a
                    // null artist leaves just the title.
                    text(artist != null ? track.getTitle() + " — " + artist : track.getTitle(),
                        ButtonLayouts.clickable(ListPager.paddingHV(ModifierCompanion.DEFAULT, 0.0f, 6.0f), true, null, null, open, 14),
                        FontWeightSpec.MEDIUM, (Composer) c);
                    return Unit.INSTANCE;
                }));
            }
        }
        return Unit.INSTANCE;
    }
}
