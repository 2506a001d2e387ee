// Stands in for Kotlin's KMappedMarker (served, kotlin-stdlib) under the name the merged sequence
// iterators use: the marker of an iterator that Kotlin sees as a read-only kotlin.collections.Iterator.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface SizedIterator extends KMappedMarker {
}
