/*
 * Immutable state for an artist screen: a loading flag, the artist item, track groups, album
 * groups and an error message. The five-argument constructor stores every value as given, and the
 * masked constructor picks per-field defaults from bits in its last argument before delegating to
 * it. equals, hashCode and toString all cover the same five fields in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import music.aoi.shared.api.SearchItem;

public final class CatalogArtistState {
    public final List albumGroups;
    public final SearchItem artist;
    public final String errorMessage;
    public final boolean isLoading;
    public final List trackGroups;

    public CatalogArtistState(boolean z, SearchItem searchItem, List list, List list2, String str) {
        // albumGroups must not be null, because getClass() throws NullPointerException here, while
        // trackGroups is stored without a check.
        list2.getClass();
        this.isLoading = z;
        this.artist = searchItem;
        this.trackGroups = list;
        this.albumGroups = list2;
        this.errorMessage = str;
    }

    public CatalogArtistState(SearchItem searchItem, ArrayList list, List list2, String str, int i) {
        // Bit 1 clear means loading, and bits 2, 4, 8 and 16 each replace the matching argument
        // with a default. For example, mask 31 (all bits set) gives isLoading false, a null artist
        // and error, and q32.w for both lists, while mask 0 gives isLoading true and keeps every
        // argument.
        this((i & 1) == 0, (i & 2) != 0 ? null : searchItem, (i & 4) != 0 ? q32.w : list, (i & 8) != 0 ? q32.w : list2, (i & 16) != 0 ? null : str);
    }

    /** Every value at its default (the artist page's state before its catalogue is in: ArtistDetails()). */
    public CatalogArtistState() {
        this(null, null, null, null, 31);
    }

    /** The album groups under the name the artist page (ArtistTracksScreen) reads them by. */
    public final List<AlbumGroup> getReleases() {
        return albumGroups;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogArtistState)) {
            return false;
        }
        CatalogArtistState catalogArtistState = (CatalogArtistState) obj;
        if (this.isLoading != catalogArtistState.isLoading) {
            return false;
        }
        if (!Objects2.equal(this.artist, catalogArtistState.artist)) {
            return false;
        }
        return Objects2.equal(this.trackGroups, catalogArtistState.trackGroups) && Objects2.equal(this.albumGroups, catalogArtistState.albumGroups) && Objects2.equal(this.errorMessage, catalogArtistState.errorMessage);
    }

    @Override
    public final int hashCode() {
        // A null artist or errorMessage adds 0, so two states that equals calls equal also hash
        // alike.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        SearchItem searchItem = this.artist;
        int combined = BooleanHashCombiner.hashCombine(BooleanHashCombiner.hashCombine((hashCode + (searchItem == null ? 0 : searchItem.hashCode())) * 31, 31, this.trackGroups), 31, this.albumGroups);
        String str = this.errorMessage;
        return combined + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogArtistState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", trackGroups=");
        sb.append(this.trackGroups);
        sb.append(", albumGroups=");
        sb.append(this.albumGroups);
        sb.append(", errorMessage=");
        return DiagFormatter.join(sb, this.errorMessage, ")");
    }
}
