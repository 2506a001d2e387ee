// Stands in for the Kotlin standard library's collection functions (CollectionsKt) under the facade
// name the merged code calls them by: contains, a list copy, sorted with a comparator, an iterable
// as a collection, toSet and removeAll with a predicate, each handed on to the standard library.
package unnamed

object CollectionHelpers {
    @JvmStatic fun contains(iterable: Iterable<*>, element: Any?): Boolean = iterable.contains(element)

    @JvmStatic fun <T> copyList(list: Collection<T>): List<T> = list.toList()

    @JvmStatic fun <T> sorted(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

    @JvmStatic fun <T> toCollection(iterable: Iterable<T>): Collection<T> = iterable.toList()

    @JvmStatic fun <T> toSet(iterable: Iterable<T>): Set<T> = iterable.toSet()

    @JvmStatic fun <T> removeAll(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
