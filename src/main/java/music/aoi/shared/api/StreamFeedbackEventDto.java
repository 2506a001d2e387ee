/*
 * Names four stream feedback events, each holding a lowercase string in apiValue. getEntries
 * returns the entries list built once from values().
 */
package music.aoi.shared.api;

import kotlin.enums.EnumEntries;

import unnamed.AnimationFactory;

public enum StreamFeedbackEventDto {
    Played("played"),
    Skipped("skipped"),
    Liked("liked"),
    Disliked("disliked");

    private static final EnumEntries<StreamFeedbackEventDto> $ENTRIES = AnimationFactory.enumEntries(values());

    private final String apiValue;

    public static EnumEntries<StreamFeedbackEventDto> getEntries() {
        return $ENTRIES;
    }

    private StreamFeedbackEventDto(String apiValue) {
        this.apiValue = apiValue;
    }

    public final String getApiValue() {
        return this.apiValue;
    }
}
