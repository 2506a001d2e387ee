package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackNavigationEventTest {
    @Test
    fun equalEventsHashAlikeThroughHashUtils() {
        val a = BackNavigationEvent(1, 0.5f, 10f, 20f, 100L)
        assertEquals(a, BackNavigationEvent(1, 0.5f, 10f, 20f, 100L))
        assertEquals(a.hashCode(), BackNavigationEvent(1, 0.5f, 10f, 20f, 100L).hashCode())
        assertNotEquals(a.hashCode(), BackNavigationEvent(1, 0.75f, 10f, 20f, 100L).hashCode())
        // hashInt(2, 1, 31) = (2 + 1) * 31.
        assertEquals(93, hashInt(2, 1, 31))
        assertEquals("Interval(start=2, end=5)", Interval(2, 5).toString())
        assertEquals("PlaylistDownloadResult(enqueued=3, skipped=1, limitReached=true)", PlaylistDownloadResult(true, 3, 1).toString())
        val rect = MutableRect().apply { top = 1.26f; right = 10f; bottom = 2.5f }
        assertEquals("MutableRect(0.0, 1.3, 10.0, 2.5)", rect.toString())
    }
}
