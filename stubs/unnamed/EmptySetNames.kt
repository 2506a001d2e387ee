// Stands in for the Kotlin standard library's EmptySet under the short name the selection resets
// use (Defaults3.EMPTY: MultiTaskCoroutine2 clears a selection with it).
package unnamed

object Defaults3 {
    @JvmField val EMPTY: Set<Nothing> = emptySet()
}
