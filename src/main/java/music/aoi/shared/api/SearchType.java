/*
 * Names four search categories, each holding a lowercase string in apiValue. getEntries returns
 * the entries list built once from values().
 */
package music.aoi.shared.api;

import kotlin.enums.EnumEntries;

import unnamed.AnimationFactory;

public enum SearchType {
    Tracks("tracks"),
    Artists("artists"),
    Albums("albums"),
    Playlists("playlists");

    private static final EnumEntries<SearchType> $ENTRIES = AnimationFactory.enumEntries(values());

    private final String apiValue;

    private SearchType(String apiValue) {
        this.apiValue = apiValue;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    public static EnumEntries<SearchType> getEntries() {
        return $ENTRIES;
    }
}
