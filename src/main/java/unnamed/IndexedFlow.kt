/*
 * Adapts an untyped upstream flow into a Flow<Any?> whose collection wraps the downstream
 * collector in one of three collector types, paired with an integer argument chosen by the index
 * byte. Nothing is kept between collections: each collect call builds a fresh wrapper and collects
 * the upstream through it.
 */
package unnamed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The index is fixed at construction, so an instance always uses the same wrapper. Any byte
 * outside 0..28, including every negative value, falls to the final branch with ModeCollector and
 * 20.
 */
class IndexedFlow(
    val upstream: Flow<*>,
    val index: Byte
) : Flow<Any?> {
    // The index selects which wrapper forwards the upstream values to the collector.
    override suspend fun collect(collector: FlowCollector<Any?>) = when (index) {
        // Index 0 is the only case using ForwardingCollector. Its argument 21 also appears for
        // index 19, but there it goes to IndexedCollector.
        0.toByte() -> upstream.collect(ForwardingCollector(collector, 21))
        // For 1 through 24 the argument is mostly the index plus 2 (1 gives 3, 17 gives 19).
        // Indexes 7, 18 and 24 break this, giving 2, 9 and 20, and from 22 the offset grows (22
        // gives 25, 23 gives 27).
        1.toByte() -> upstream.collect(IndexedCollector(collector, 3))
        2.toByte() -> upstream.collect(IndexedCollector(collector, 4))
        3.toByte() -> upstream.collect(IndexedCollector(collector, 5))
        4.toByte() -> upstream.collect(IndexedCollector(collector, 6))
        5.toByte() -> upstream.collect(IndexedCollector(collector, 7))
        6.toByte() -> upstream.collect(IndexedCollector(collector, 8))
        7.toByte() -> upstream.collect(IndexedCollector(collector, 2))
        8.toByte() -> upstream.collect(IndexedCollector(collector, 10))
        9.toByte() -> upstream.collect(IndexedCollector(collector, 11))
        10.toByte() -> upstream.collect(IndexedCollector(collector, 12))
        11.toByte() -> upstream.collect(IndexedCollector(collector, 13))
        12.toByte() -> upstream.collect(IndexedCollector(collector, 14))
        13.toByte() -> upstream.collect(IndexedCollector(collector, 15))
        14.toByte() -> upstream.collect(IndexedCollector(collector, 16))
        15.toByte() -> upstream.collect(IndexedCollector(collector, 17))
        16.toByte() -> upstream.collect(IndexedCollector(collector, 18))
        17.toByte() -> upstream.collect(IndexedCollector(collector, 19))
        18.toByte() -> upstream.collect(IndexedCollector(collector, 9))
        19.toByte() -> upstream.collect(IndexedCollector(collector, 21))
        20.toByte() -> upstream.collect(IndexedCollector(collector, 22))
        21.toByte() -> upstream.collect(IndexedCollector(collector, 23))
        22.toByte() -> upstream.collect(IndexedCollector(collector, 25))
        23.toByte() -> upstream.collect(IndexedCollector(collector, 27))
        24.toByte() -> upstream.collect(IndexedCollector(collector, 20))
        // Indexes 25 to 28 map to ModeCollector with 0, 6, 7 and 12 in that order.
        25.toByte() -> upstream.collect(ModeCollector(collector, 0))
        26.toByte() -> upstream.collect(ModeCollector(collector, 6))
        27.toByte() -> upstream.collect(ModeCollector(collector, 7))
        28.toByte() -> upstream.collect(ModeCollector(collector, 12))
        else -> upstream.collect(ModeCollector(collector, 20))
    }
}
