// Stands in for Kotlin's Sequence.toSet under the name the stored playlist edit calls it by
// (AppActionCoroutine2 kind 4): hands on to the served standard library.
package unnamed

object SetFactory {
    @JvmStatic fun <T> toSet(sequence: Sequence<T>): Set<T> = sequence.toSet()
}
