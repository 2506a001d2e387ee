/*
 * Acts as one of three functions chosen by kind. Kinds 0 and 1 append search or match parameters
 * to a ParametersBuilder from title, artist and year. Any other kind scores a SearchItem against
 * those values and returns the item paired with its score, or null when it fails the filter.
 */
package unnamed;

import io.ktor.http.ParametersBuilder;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

public final class SearchMatchMapper implements Function1 {

    public final byte kind;
    public final String title;
    public final String artist;
    public final Integer year;

    public SearchMatchMapper(String title, String artist, Integer year, byte kind) {
        this.kind = kind;
        this.title = title;
        this.artist = artist;
        this.year = year;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 and 1 return whatever BackendApi returns, and arg must then be a
        // ParametersBuilder or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BackendApi.appendSearchParameters(this.title, this.artist, this.year, (ParametersBuilder) arg);
            case 1:
                return BackendApi.appendMatchParameters(this.title, this.artist, this.year, (ParametersBuilder) arg);
            default:
                SearchItem item = (SearchItem) arg;
                AlbumInfo metadata = TrackUtils.metadataOf(item);
                String candidateTitle = TrackUtils.resolveSearchTitle(item);
                String candidateAlbum = metadata.album;
                // A missing album becomes an empty string before it is normalized.
                if (candidateAlbum == null) {
                    candidateAlbum = "";
                }
                Integer year = metadata.year;
                String expectedTitle = AlbumPlaylistKt.normalize(this.title);
                String normalizedCandidateTitle = AlbumPlaylistKt.normalize(candidateTitle);
                String normalizedExpectedArtist = AlbumPlaylistKt.normalize(this.artist);
                String normalizedCandidateAlbum = AlbumPlaylistKt.normalize(candidateAlbum);
                int score = 0;
                boolean exactTitleMatch = !StringUtils.isBlank(expectedTitle) && expectedTitle.equals(normalizedCandidateTitle);
                // A candidate passes only under three conditions. First, the non-blank titles are
                // equal, or one contains the other. Second, the expected artist is blank or
                // equals, contains or is contained in the candidate's album. Third, when both
                // years are known, they differ by at most 8.
                if ((exactTitleMatch || !StringUtils.isBlank(expectedTitle) && !StringUtils.isBlank(normalizedCandidateTitle)
                        && (StringUtils.contains(expectedTitle, normalizedCandidateTitle, false) || StringUtils.contains(normalizedCandidateTitle, expectedTitle, false)))
                        && (StringUtils.isBlank(normalizedExpectedArtist) || Objects2.areEqual(normalizedCandidateAlbum, normalizedExpectedArtist)
                                || StringUtils.contains(normalizedCandidateAlbum, normalizedExpectedArtist, false) || StringUtils.contains(normalizedExpectedArtist, normalizedCandidateAlbum, false))
                        && (this.year == null || year == null || Math.abs(this.year.intValue() - year.intValue()) <= 8)) {
                    int baseScore;
                    if (exactTitleMatch) {
                        baseScore = 160;
                    } else {
                        baseScore = 100;
                    }
                    // A non-blank expected artist that equals the album exactly adds 40.
                    if (!StringUtils.isBlank(normalizedExpectedArtist) && Objects2.areEqual(normalizedCandidateAlbum, normalizedExpectedArtist)) {
                        baseScore += 40;
                    }
                    // Year bonus: distance 0 to 1 adds 50, 2 to 3 adds 30, 4 to 5 adds 15, and 6
                    // to 8 adds nothing. An exact title, with the album equal to the artist and
                    // years 2001 and 2003, gives 160 + 40 + 30 = 230. A partial title with no year
                    // gives 100.
                    if (this.year != null && year != null) {
                        int yearDistance = Math.abs(this.year.intValue() - year.intValue());
                        if (yearDistance <= 1) {
                            score = 50;
                        } else if (yearDistance <= 3) {
                            score = 30;
                        } else if (yearDistance <= 5) {
                            score = 15;
                        }
                        score += baseScore;
                    } else {
                        score = baseScore;
                    }
                }
                // Every passing candidate scores at least 100, so null is returned only when the
                // filter fails.
                if (score > 0) {
                    return new Pair(item, Integer.valueOf(score));
                }
                return null;
        }
    }
}
