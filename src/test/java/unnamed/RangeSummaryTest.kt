/*
 * Checks that RangeSummary.merge takes the lower start (5), the higher end (20) and keeps a flag
 * set on either side.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RangeSummaryTest {
    @Test
    fun mergeCoversBothRangesAndKeepsAnyFlag() {
        val merged = RangeSummary(10L, 20L, false).merge(RangeSummary(5L, 15L, true))
        assertEquals(5L, merged.start)
        assertEquals(20L, merged.end)
        assertTrue(merged.flagged)
    }
}
