// Stands in for Kotlin's GeneratorSequence (kotlin.sequences, internal) under the short name the
// code uses: the first value from first, each next from the one before, ending at the first null.
// The byte tells the merged classes apart.
package unnamed

class qw1(
    private val first: Function0<Any?>,
    private val nextOf: Function1<Any?, Any?>,
    @JvmField val variant: Byte,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = generateSequence(first) { nextOf(it) }.iterator()
}
