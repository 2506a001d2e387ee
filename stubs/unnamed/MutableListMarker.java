package unnamed;

/** Stands in for Kotlin's mutable-list marker (kotlin.jvm.internal.markers.KMutableList) under the name the code uses. */
public interface MutableListMarker extends kotlin.jvm.internal.markers.KMutableList {
}
