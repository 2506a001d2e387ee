/*
 * Checks that AtomicCounter.COUNT_UPDATER increments field a of the instance passed to it, from 0
 * to 1.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AtomicCounterTest {
    @Test
    fun updaterCountsTheVolatileField() {
        val counter = AtomicCounter()
        assertEquals(1, AtomicCounter.COUNT_UPDATER.incrementAndGet(counter))
        assertEquals(1, counter.a)
    }
}
