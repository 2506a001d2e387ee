/*
 * Composable callback that captures every input of the import preview content: the preview, track
 * and item lists, header texts, count maps, selection, sort mode, loading flag and all event
 * handlers. When the composition invokes it with a composer and an integer, it forwards the
 * captured values unchanged to ImportPreviewKt.ImportPreviewContent and returns Unit. Nothing is
 * computed or stored beyond the constructor arguments, so rebuilding the screen with new data
 * means creating a new instance.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.ImportPreviewDto;

public final class ImportPreviewScreen implements Function2 {
    public final ImportPreviewDto preview;
    public final List tracks;
    public final List items;
    public final String title;
    public final String subtitle;
    public final String artworkUrl;
    public final Map trackCounts;
    public final Map playlistCounts;
    public final Set selectedIds;
    public final ImportPlaylistMode sortOrder;
    public final boolean isLoading;
    public final Function0 onBack;
    public final Function1 onTrackClick;
    public final Function0 onPlayAll;
    public final Function0 onShare;
    public final Function1 onRemove;
    public final Function2 onPlaylistSelect;
    public final Function2 onSort;
    public final Function1 onRefresh;

    public ImportPreviewScreen(ImportPreviewDto preview, List tracks, List items, String title, String subtitle, String artworkUrl, Map trackCounts, Map playlistCounts, Set selectedIds, ImportPlaylistMode sortOrder, boolean isLoading, Function0 onBack, Function1 onTrackClick, Function0 onPlayAll, Function0 onShare, Function1 onRemove, Function2 onPlaylistSelect, Function2 onSort, Function1 onRefresh, int i) {
        this.preview = preview;
        this.tracks = tracks;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.artworkUrl = artworkUrl;
        this.trackCounts = trackCounts;
        this.playlistCounts = playlistCounts;
        this.selectedIds = selectedIds;
        this.sortOrder = sortOrder;
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.onTrackClick = onTrackClick;
        this.onPlayAll = onPlayAll;
        this.onShare = onShare;
        this.onRemove = onRemove;
        this.onPlaylistSelect = onPlaylistSelect;
        this.onSort = onSort;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object message, Object total) {
        // The second argument is only checked for null, and getClass throws a NullPointerException
        // if it is missing. The change flags passed on come from Bits.updateChangedFlags(1) and
        // not from that argument.
        Composer $composer = (Composer) message;
        ((Integer) total).getClass();
        int $changed = Bits.updateChangedFlags(1);
        ImportPreviewKt.ImportPreviewContent(this.preview, this.tracks, this.items, this.title, this.subtitle, this.artworkUrl, this.trackCounts, this.playlistCounts, this.selectedIds, this.sortOrder, this.isLoading, this.onBack, this.onTrackClick, this.onPlayAll, this.onShare, this.onRemove, this.onPlaylistSelect, this.onSort, this.onRefresh, $composer, $changed, 0);
        return Unit.INSTANCE;
    }
}
