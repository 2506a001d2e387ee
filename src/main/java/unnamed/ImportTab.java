package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The track order a playlist import is queued with (ImportJobCreateRequestDto.trackOrder), as the
 * import screen's tab row lists it: each order's title, subtitle and the value it sends. The orders
 * themselves (their titles and values) are not in the first commit, so none is listed; an import
 * keeps the request's default order.
 */
public enum ImportTab {
    ;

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
