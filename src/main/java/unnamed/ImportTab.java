package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The track order a playlist import is queued with (ImportJobCreateRequestDto.trackOrder), as the
 * import screen's tab row lists it: each order's title, subtitle and the value it sends. The one
 * order the first commit names is the requests' default, "newest_first" (titled as SortOrder
 * titles its newest-first order; no subtitle is given); the link import needs a tab to send.
 */
public enum ImportTab {
    NewestFirst("Сначала новые", "", "newest_first");

    public static final List<ImportTab> entries = Arrays.asList(values());

    public final String title;
    public final String subtitle;
    public final String string;

    ImportTab(String title, String subtitle, String string) {
        this.title = title;
        this.subtitle = subtitle;
        this.string = string;
    }
}
