// Stands in for the Kotlin standard library pieces SetOperations (its SetsKt facade) reaches under
// other names: the facade's base part (SetsFacade, which the decompiled subclass builds with one
// null argument; it holds nothing), MapsKt.mapCapacity (MapCapacity) and CollectionsKt.addAll
// (CollectionAdds), each handing on to the served library.
package unnamed

abstract class SetsFacade(@Suppress("UNUSED_PARAMETER") unused: Any?)

object MapCapacity {
    @JvmStatic fun forSize(expectedSize: Int): Int = MapUtils.mapCapacity(expectedSize)
}

object CollectionAdds {
    @JvmStatic fun addAll(target: MutableCollection<Any?>, elements: Iterable<Any?>): Boolean = target.addAll(elements)
}
