package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ImportPreviewKt.ImportProgressIndicator (progress, accent colour, four labels, total,
 * compact, modifier: the captured values' types) with the values captured at construction, each
 * time a composer calls it.
 */
public final class PanelContentLambda implements Function2 {
    public final Float $discoverPlaylists;
    public final long $discoverAlbums;
    public final String $discoverArtists;
    public final String $discoverTracks;
    public final String $discoverExplicitCollections;
    public final String $discoverCompilations;
    public final int $discoverPlaylistsTitle;
    public final boolean $discoverAlbumsTitle;
    public final Modifier2 $exploreCategoriesTitle;
    public final int $label;
    /**
     * Holds only the low 16 bits of the constructor's defaults argument.
     */
    public final short $$default;

    public PanelContentLambda(Float discoverPlaylists, long discoverAlbums, String discoverArtists, String discoverTracks, String discoverExplicitCollections, String discoverCompilations, int discoverPlaylistsTitle, boolean discoverAlbumsTitle, Modifier2 exploreCategoriesTitle, int label, int defaults) {
        $discoverPlaylists = discoverPlaylists;
        $discoverAlbums = discoverAlbums;
        $discoverArtists = discoverArtists;
        $discoverTracks = discoverTracks;
        $discoverExplicitCollections = discoverExplicitCollections;
        $discoverCompilations = discoverCompilations;
        $discoverPlaylistsTitle = discoverPlaylistsTitle;
        $discoverAlbumsTitle = discoverAlbumsTitle;
        $exploreCategoriesTitle = exploreCategoriesTitle;
        $label = label;
        // Narrowing to a short keeps the low 16 bits: 0x10001 becomes 1, and 0x8000 becomes -32768
        // when it is widened back.
        $$default = (short)defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        int label = $label;
        // Bit 0 is forced on before updating, so label 2 yields 3. The defaults word is passed
        // without that adjustment.
        int changed = BitMaskHelper.updateChangedFlags(label | 1);
        // The argument order must match ImportProgressIndicator: the nine captured values, then
        // composer, the changed flags and the short defaults.
        ImportPreviewKt.ImportProgressIndicator($discoverPlaylists, $discoverAlbums, $discoverArtists, $discoverTracks, $discoverExplicitCollections, $discoverCompilations, $discoverPlaylistsTitle, $discoverAlbumsTitle, $exploreCategoriesTitle, composer, changed, $$default);
        return Unit.INSTANCE;
    }
}
