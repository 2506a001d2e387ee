/*
 * Checks a frame clock stacked on another: a frame request through the outer clock reaches the
 * frame source only after the outer gate opens, and the inner clock's frame time is handed to the
 * caller's block.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class FrameClockTest {
    @Test
    fun aGatedClockWaitsForItsGateThenForTheNextFrame() = runBlocking {
        var asked = 0
        val frames = FrameClock(FrameSource { asked++ })
        val gated = FrameClock(frames)
        // UNDISPATCHED runs the request at once up to its first suspension, before the check
        // below.
        val result = async(start = CoroutineStart.UNDISPATCHED) { gated.withFrameNanos { it * 2 } }
        yield()
        assertEquals(0, asked)

        (gated.helper as Gate).open()
        while (asked == 0) yield()
        (frames.helper as AwaiterRegistry).sendFrame(21)
        // The frame time 21 passes through the block as 21 * 2 = 42.
        assertEquals(42L, result.await())
        assertEquals(1, asked)
    }
}
