/*
 * Media entry that adds a subtitle and an artists list to SortableEntry.
 */
package unnamed;

import java.util.List;

public final class MediaItem2 extends SortableEntry {
    public final String subtitle;
    public final ErrorLog artists;

    public MediaItem2(String sortImplementations, String source, long start, String label, long length) {
        // The short form fills fixed defaults: no parent, empty subtitle, zero duration, -1 for
        // log, no parcelable value, showPanel false and ErrorLog.NONE as the list. start and
        // length become sortList and rationale, and label becomes sortedMap.
        this(sortImplementations, null, "", 0L, -1, -9223372036854775807L, null, source, label, start, length, false, ErrorLog.NONE);
    }

    public MediaItem2(String sortImplementations, MediaItem2 parent, String subtitle, long duration, int log, long objectImplementations, ParcelableValue parcelableValues, String source, String sortedMap, long sortList, long rationale, boolean showPanel, List collection) {
        super(sortImplementations, parent, duration, log, objectImplementations, parcelableValues, source, sortedMap, sortList, rationale, showPanel);
        this.subtitle = subtitle;
        this.artists = ImmutableLists.copyOf(collection);
    }
}
