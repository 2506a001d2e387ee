/*
 * Subclasses sn0 with constant overrides and checks how it orders and excludes the tracks of an
 * lh7 group built from three gi2 values.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackSelectionTest {
    /**
     * The overrides only return constants or do nothing, so what the test observes comes from sn0
     * itself.
     */
    private class Selection(group: lh7, tracks: IntArray) : sn0(group, tracks, null) {
        override fun c(): Int = 0
        override fun o(): Int = 0
        override fun q(): Any? = null
        override fun a(positionUs: Long, bufferedDurationUs: Long, availableDurationUs: Long, queue: List<*>?, iterators: Array<out ChunkIterator>?) = Unit
    }

    /** Tracks are kept highest bitrate first; the last usable track is never excluded. */
    @Test
    fun ordersByBitrateAndKeepsOneTrackUsable() {
        val low = gi2(128_000)
        val high = gi2(320_000)
        // Group positions 0, 1 and 2 hold 128000, 64000 and 320000. Only 0 and 2 are selected, and
        // the expected order 2 then 0 puts 320000 first.
        val selection = Selection(lh7(low, gi2(64_000), high), intArrayOf(0, 2))
        assertArrayEquals(intArrayOf(2, 0), IntArray(selection.length()) { selection.j(it) })
        assertEquals(2, selection.m())
        assertEquals(1, selection.u(0))

        // Of the two selected tracks, only one call may succeed at a time; after e the second call
        // is expected to succeed.
        assertTrue(selection.k(60_000, 0))
        assertFalse(selection.k(60_000, 1))
        // Clearing the exclusions makes the other track excludable again.
        selection.e()
        assertTrue(selection.k(60_000, 1))
    }
}
