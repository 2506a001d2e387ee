// Stands in for kotlinx.coroutines' Semaphore segment internals under the names SemaphoreSegmentFactory
// (the reference to SemaphoreKt.createSegment) uses: a SemaphoreSegment is one segment of a
// semaphore's cell list, its id, the segment before it and its pointer count as given; BatchFactory
// the facade createSegment is declared in, with the segment size. The served semaphore keeps its own
// segments; nothing here reads these.
package unnamed

class SemaphoreSegment(@JvmField val id: Long, @JvmField val prev: SemaphoreSegment?, @JvmField val pointers: Int)

object BatchFactory {
    /** Cells a segment holds (kotlinx's default). */
    @JvmField val SEGMENT_SIZE = 16
}
