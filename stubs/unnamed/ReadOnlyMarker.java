package unnamed;

/**
 * Stands in for Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker)
 * under the name the lowered code gives it: a Java class that implements it is seen by Kotlin as a
 * read-only collection or iterator.
 */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
