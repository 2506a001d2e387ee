/*
 * Value holder for one track flattened out of a new release. It carries the list index, artist and
 * title, the release, the track's order in the album, an optional search match, a readiness flag
 * and a provider list. equals and hashCode both cover every field. toString also prints
 * releaseOrder=0, which has no backing field and so never varies.
 */
package unnamed;

import java.util.List;

import music.aoi.shared.api.NewReleaseDto;
import music.aoi.shared.api.SearchItem;

public final class NewReleaseFlatTrack {
    public final String artistName;
    public final List providers;
    public final int index;
    public final int trackOrderInAlbum;
    /**
     * Only searchItem may be null. artistName, release and providers must be non-null, because
     * equals or hashCode call them directly.
     */
    public final SearchItem searchItem;
    public final String trackTitle;
    public final boolean platformsReady;
    public final NewReleaseDto release;

    public NewReleaseFlatTrack(int index, String artistName, String trackTitle, NewReleaseDto release, int trackOrderInAlbum, SearchItem searchItem, boolean platformsReady, List providers) {
        this.index = index;
        this.artistName = artistName;
        this.trackTitle = trackTitle;
        this.release = release;
        this.trackOrderInAlbum = trackOrderInAlbum;
        this.searchItem = searchItem;
        this.platformsReady = platformsReady;
        this.providers = providers;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof NewReleaseFlatTrack) {
            NewReleaseFlatTrack other = (NewReleaseFlatTrack)object;
            // artistName is compared with equals directly, while the other object fields go
            // through Objects2.areEqual.
            if (this.index == other.index && this.artistName.equals(other.artistName) && Objects2.areEqual(this.trackTitle, other.trackTitle) && Objects2.areEqual(this.release, other.release) && this.trackOrderInAlbum == other.trackOrderInAlbum && Objects2.areEqual(this.searchItem, other.searchItem) && this.platformsReady == other.platformsReady && Objects2.areEqual(this.providers, other.providers)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts as index * 31, then mixes in artistName and then trackTitle with
        // multiplier 31 through BooleanHashCombiner.hashString.
        int n = BooleanHashCombiner.hashString(BooleanHashCombiner.hashString(Integer.hashCode(this.index) * 31, 31, this.artistName), 31, this.trackTitle);
        // 961 = 31 * 31: the constant release order contributes no hash
        n = (this.release.hashCode() + n) * 961;
        n = HashUtils.hashInt(this.trackOrderInAlbum, n, 31);
        SearchItem searchItem = this.searchItem;
        // A null searchItem contributes 0 before the next multiply by 31.
        int n2 = (n + (searchItem == null ? 0 : searchItem.hashCode())) * 31;
        int n3 = BooleanHashCombiner.hashBoolean(this.platformsReady, n2, 31);
        // The providers hash is added last, with no further multiplier.
        return this.providers.hashCode() + n3;
    }

    @Override
    public final String toString() {
        return "NewReleaseFlatTrack(index=" + this.index + ", artistName=" + this.artistName + ", trackTitle=" + this.trackTitle
                + ", release=" + this.release + ", releaseOrder=0, trackOrderInAlbum=" + this.trackOrderInAlbum
                + ", searchItem=" + this.searchItem + ", platformsReady=" + this.platformsReady + ", providers=" + this.providers + ")";
    }
}
