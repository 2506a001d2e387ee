package unnamed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LyricsPlayerStateTest {
    @Test
    fun lyricsStateReadsResultsErrorsAndProviderOrder() {
        // Timed lines come back as LRC text that LyricsResolver.parseLrc reads back to the same lines.
        val parsed = LyricsResolver.parseLrc("plain words here", "[00:05.25]One\n[01:02.50]Two")!!
        val found = o14(mutableStateOf<LyricsState?>(parsed))
        assertTrue(t04.q(found))
        assertEquals("[00:05.25]One\n[01:02.50]Two", t04.P(found))
        assertEquals(parsed.synced, LyricsResolver.parseLrc(null, t04.P(found))!!.synced)
        assertEquals("plain words here", t04.J(found))
        assertNull(t04.I(found))
        // A lookup error has no lyrics and gives its message as the status.
        val failed = o14(mutableStateOf<LyricsState?>(LyricsState.ErrorResult("no lyrics")))
        assertFalse(t04.q(failed))
        assertEquals("no lyrics", t04.I(failed))
        assertNull(t04.P(failed))
        // The preferred source is asked first, then the others in their order.
        assertEquals(listOf(LoadOptions.Lrclib, LoadOptions.Aoi, LoadOptions.Tidal, LoadOptions.Deezer, LoadOptions.Yandex, LoadOptions.Netease),
            t04.D(LoadOptions.Lrclib))
    }
}
