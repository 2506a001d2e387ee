// Stands in for Kotlin's Sequence.toSet under the name the stored playlist edit calls it by
// (AppActionCoroutine2 kind 4) and Iterator.asSequence as NavGraph's equals walks its nodes: hands on
// to the served standard library.
package unnamed

object SetFactory {
    @JvmStatic fun <T> toSet(sequence: Sequence<T>): Set<T> = sequence.toSet()

    @JvmStatic fun asSequence(iterator: Iterator<Any?>): NodeSequence {
        val sequence = iterator.asSequence()
        return object : NodeSequence, Sequence<Any?> by sequence {}
    }
}
