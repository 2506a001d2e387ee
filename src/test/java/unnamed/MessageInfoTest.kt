/*
 * Checks how MessageInfo reads packed flags and a syntax number from the leading characters of its
 * info string.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageInfoTest {
    @Test
    fun flagsSpanCharsAndPickTheSyntax() {
        // 0xE001 carries its low 13 bits (1), 0x0005 ends the flags: 1 | (5 << 13).
        val packed = MessageInfo(null, "\uE001\u0005rest", arrayOf())
        // 1 + 5 × 8192 = 1 + 40960 = 40961.
        assertEquals(40961, packed.flags)
        assertEquals(1, packed.syntax)
        assertEquals(3, MessageInfo(null, "\u0004", arrayOf()).syntax)
        assertEquals(2, MessageInfo(null, "\u0000", arrayOf()).syntax)
    }
}
