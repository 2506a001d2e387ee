// Stands in for Kotlin's KMappedMarker (served, kotlin-stdlib) under the name RowIterator uses: the
// marker of an iterator that Kotlin sees as a read-only kotlin.collections.Iterator.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyCollectionMarker extends KMappedMarker {
}
